package app.bankcard;

import app.result.SignedRequest;

import i.b_2;
import i.c.d_2;
import i.c.e_2;
import i.c.n;

import java.util.Map;

/**
 * 银行卡业务接口
 */
public interface BankCardService {
    /**
     * 用户绑定银行卡接口
     */
    @e_2
    @n("user/bank_card/binding")
    b_2<SignedRequest> a(@d_2 Map<String, String> params);

    /**
     * 查询用户绑定的银行卡
     */
    @e_2
    @n("user/bank_cards/query")
    b_2<SignedRequest> b(@d_2 Map<String, String> params);

    /**
     * 查询银行卡信息接口
     */
    @e_2
    @n("bank_card/judge")
    b_2<SignedRequest> c(@d_2 Map<String, String> params);

    /**
     * 发送手机验证码接口
     */
    @e_2
    @n("bank_card/mobile_captcha/send")
    b_2<SignedRequest> d(@d_2 Map<String, String> params);

    /**
     * 用户绑定银行卡信息查询接口
     */
    @e_2
    @n("user/bank_card/query")
    b_2<SignedRequest> e(@d_2 Map<String, String> params);

    /**
     * 用户取消绑定银行卡接口
     */
    @e_2
    @n("user/bank_card/unbinding")
    b_2<SignedRequest> f(@d_2 Map<String, String> params);

    /**
     * 验证手机验证码接口
     */
    @e_2
    @n("bank_card/mobile_captcha/verify")
    b_2<SignedRequest> g(@d_2 Map<String, String> params);
}
