package app.paypassword;

import app.result.SignedRequest;

import i.b_2;
import i.c.d_2;
import i.c.e_2;
import i.c.n;

import java.util.Map;

/**
 * 支付密码业务网络请求接口
 */
public interface PayPasswordService {
    /**
     * 用户设置支付密码接口
     */
    @e_2
    @n("user/pay_password/setting")
    b_2<SignedRequest> d(@d_2 Map<String, String> params);

    /**
     * 用户更新支付密码接口
     */
    @e_2
    @n("user/pay_password/update")
    b_2<SignedRequest> c(@d_2 Map<String, String> params);

    /**
     * 用户是否设置支付密码查询接口
     */
    @e_2
    @n("user/pay_password/exist")
    b_2<SignedRequest> b(@d_2 Map<String, String> params);

    /**
     * 用户是否需要验证码查询接口
     */
    @e_2
    @n("user/pay_password/auth_code")
    b_2<SignedRequest> a(@d_2 Map<String, String> params);
}
