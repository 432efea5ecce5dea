package app.wallet;

import app.result.SignedRequest;

import i.b_2;
import i.c.d_2;
import i.c.e_2;
import i.c.n;

import java.util.Map;

public interface WalletService {
    /**
     * 创建充值订单
     */
    @e_2
    @n("user/recharge_order/create")
    b_2<SignedRequest>
    e(@d_2 Map<String, String> params);

    /**
     * 确认充值接口
     */
    @e_2
    @n("user/recharge_order/recharge")
    b_2<SignedRequest>
    d(@d_2 Map<String, String> params);

    /**
     * 用户余额查询接口
     */
    @n("user/balance/query")
    @e_2
    b_2<SignedRequest>
    c(@d_2 Map<String, String> params);

    /**
     * 用户余额提现接口
     */
    @n("user/withdraw")
    @e_2
    b_2<SignedRequest>
    a(@d_2 Map<String, String> params);

    /**
     * 用户充值、提现明细查询接口
     */
    @n("user/balance/details/query")
    @e_2
    b_2<SignedRequest>
    b(@d_2 Map<String, String> params);
}
