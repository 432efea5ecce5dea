package app.bankcard;

import android.text.TextUtils;

import app.result.SignedRequest;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import i.d_2;

import java.util.Map;

/**
 * 银行卡业务数据层
 */

public class BankCardRepository {
    /**
     * 查询用户绑定的银行卡
     */
    public void queryBankCards(String certifyStatus, String orderBy, d_2<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newSingletonMap("certify_status",certifyStatus);
        if (!TextUtils.isEmpty(orderBy)) {
            params.put("order_by", orderBy);
        }
        AppUtils.createRetrofitClient().a(BankCardService.class)
                .b(AppUtils.buildSignedStringParams(params))
                .a(callback);
    }
}
