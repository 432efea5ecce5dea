package app.payorder;

import app.result.SignedRequest;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import i.d_2;

import java.util.Map;

public class TradeDetailRepository {
    /**
     * 查询消费流水
     */
    public void queryTradeDetails(String limit, String tradeSection, d_2<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newPairMap("limit", limit, "trade_section", tradeSection);
        AppUtils.createRetrofitClient().a(TradeDetailService.class)
                .a(AppUtils.buildSignedStringParams(params))
                .a(callback);
    }
}
