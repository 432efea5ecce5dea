/*
 * Posts a trade-record query, keyed by limit and trade_section, to user/trade/details/query and
 * returns the result asynchronously through the callback.
 */
package app.payorder;

import app.result.SignedRequest;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import retrofit2.Callback;

import java.util.Map;

public class TradeDetailRepository {
    /**
     * 查询消费流水
     */
    public void queryTradeDetails(String limit, String tradeSection, Callback<SignedRequest> callback) {
        // WalletRepository.queryBalanceDetails sends the same two keys to a different endpoint.
        Map<String, String> params = CommonUtils.newPairMap("limit", limit, "trade_section", tradeSection);
        AppUtils.createRetrofitClient().create(TradeDetailService.class)
                .a(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }
}
