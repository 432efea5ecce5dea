/*
 * Builds the bound-card query fields and posts them through BankCardService.b to
 * user/bank_cards/query, delivering the result asynchronously to the caller's callback.
 */
package app.bankcard;

import android.text.TextUtils;

import app.result.SignedRequest;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import retrofit2.Callback;

import java.util.Map;

/**
 * 银行卡业务数据层
 */

public class BankCardRepository {
    /**
     * 查询用户绑定的银行卡
     */
    public void queryBankCards(String certifyStatus, String orderBy, Callback<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newSingletonMap("certify_status",certifyStatus);
        // TextUtils.isEmpty treats null and "" alike, so order_by is sent only when the caller
        // gives a value.
        if (!TextUtils.isEmpty(orderBy)) {
            params.put("order_by", orderBy);
        }
        AppUtils.createRetrofitClient().create(BankCardService.class)
                .b(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }
}
