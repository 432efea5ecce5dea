package app.protocol;

import app.result.CreateOrderResult;
import app.result.SignedRequest;

import i.b_2;
import i.c.d_2;
import i.c.e_2;
import i.c.n;

import java.util.Map;

/**
 * 电子协议、代扣合同及小额免密接口
 */
public interface ProtocolService {
    /**
     * 查询用户电子协议状态
     */
    @e_2
    @n("user/electronic_protocol/status")
    b_2<SignedRequest> a(@d_2 Map<String, String> params);

    /**
     * 查询代扣流水详情
     */
    @e_2
    @n("deduct/deduct_order/detail/query")
    b_2<SignedRequest> b(@d_2 Map<String, String> params);

    /**
     * 创建代扣合同
     */
    @e_2
    @n("deduct/deduct_contract/create")
    b_2<CreateOrderResult> e(@d_2 Map<String, String> params);

    /**
     * 更新用户电子协议状态
     */
    @e_2
    @n("user/electronic_protocol/status/update")
    b_2<SignedRequest> f(@d_2 Map<String, String> params);

    /**
     * 签署代扣合同
     */
    @e_2
    @n("deduct/deduct_contract/sign")
    b_2<SignedRequest> d(@d_2 Map<String, String> params);

    /**
     * 小额免密相关信息查询
     */
    @e_2
    @n("user/no_password_payment/query")
    b_2<SignedRequest> c(@d_2 Map<String, String> params);

    /**
     * 用户设置小额免密接口
     */
    @e_2
    @n("user/no_password_payment/setting")
    b_2<SignedRequest> g(@d_2 Map<String,String> params);

    /**
     * 小额免密验证码发送（短信）接口
     */
    @e_2
    @n("user/protocol/small_exemption/send_message")
    b_2<SignedRequest> i(@d_2 Map<String,String> params);

    /**
     * 小额免密验证码验证接口
     */
    @e_2
    @n("user/protocol/small_exemption/verify_code")
    b_2<SignedRequest> h(@d_2 Map<String,String> params);
}
