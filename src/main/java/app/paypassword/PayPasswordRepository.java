/*
 * Asks user/pay_password/exist whether a pay password is set, delivering the response
 * asynchronously.
 */
package app.paypassword;

import app.result.SignedRequest;
import app.util2.AppUtils;

import retrofit2.Callback;

/**
 * 支付密码数据仓库
 */

public class PayPasswordRepository {
    /**
     * 查询用户是否设置支付密码
     */
    public void queryPayConfig(Callback<SignedRequest> callback){
        // null is passed because this query has no fields of its own.
        AppUtils.createRetrofitClient().create(PayPasswordService.class)
                .queryPayPasswordState(AppUtils.buildSignedStringParams(null))
                .enqueue(callback);
    }
}
