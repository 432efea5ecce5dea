package app.paypassword;

import app.result.SignedRequest;
import app.util2.AppUtils;

import i.d_2;

/**
 * 支付密码数据仓库
 */

public class PayPasswordRepository {
    /**
     * 查询用户是否设置支付密码
     */
    public void queryPayPasswordExists(d_2<SignedRequest> callback){
        AppUtils.createRetrofitClient().a(PayPasswordService.class)
                .b(AppUtils.buildSignedStringParams(null))
                .a(callback);
    }
}
