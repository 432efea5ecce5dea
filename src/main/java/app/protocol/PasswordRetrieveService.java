package app.protocol;

import app.result.SignedRequest;

import i.b_2;
import i.c.d_2;
import i.c.e_2;
import i.c.n;

import java.util.Map;

/**
 * 找回密码接口
 */
public interface PasswordRetrieveService {
    /**
     * 重置密码验证码发送
     */
    @e_2
    @n("user/pay_password/retrieve/mobile_captcha/send")
    b_2<SignedRequest> a(@d_2 Map<String, String> params);

    /**
     * 用户重置支付密码接口
     */
    @e_2
    @n("user/pay_password/reset")
    b_2<SignedRequest> b(@d_2 Map<String, String> params);

    /**
     * 验证重置支付密码验证码是否有效
     */
    @e_2
    @n("user/pay_password/retrieve/verify_captcha")
    b_2<SignedRequest> c(@d_2 Map<String, String> params);

    /**
     * 获取重置支付密码验证码接口
     */
    @e_2
    @n("user/pay_password/retrieve/code")
    b_2<SignedRequest> d(@d_2 Map<String, String> params);
}
