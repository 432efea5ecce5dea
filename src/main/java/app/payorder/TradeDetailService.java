package app.payorder;

import app.result.SignedRequest;

import i.b_2;
import i.c.d_2;
import i.c.e_2;
import i.c.n;

import java.util.Map;

/**
 * 消费流水数据接口
 */
public interface TradeDetailService {
    /**
     * 用户交易明细查询接口
     */
    @e_2
    @n("user/trade/details/query")
    b_2<SignedRequest> a(@d_2 Map<String, String> params);
}
