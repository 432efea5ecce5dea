/*
 * Posts the two captcha steps of pay-password retrieval: sending a captcha for a temp_code, then
 * checking the entered captcha against that temp_code and a serial number. Each call builds its
 * own client and answers through the caller's callback.
 */
package app.protocol;

import app.result.SignedRequest;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import retrofit2.Callback;

import java.util.Map;

/**
 * 找回密码业务数据仓库
 */
public class PasswordRetrieveRepository {
    /**
     * 发送重置密码验证码接口
     */
    public void sendRetrieveCaptcha(String tempCode, Callback<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newSingletonMap("temp_code", tempCode);
        AppUtils.createRetrofitClient().create(PasswordRetrieveService.class)
                .a(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    /**
     * 验证重置密码验证码正确性
     */
    public void verifyRetrieveCaptcha(String tempCode, String serieCode, String verifyCode, Callback<SignedRequest> callback) {
        // The serieCode argument is sent under the key serie_no and the user's input under
        // captcha, so three fields reach the verify endpoint.
        Map<String, String> params = CommonUtils.newPairMap("temp_code", tempCode, "serie_no", serieCode);
        params.put("captcha", verifyCode);

        AppUtils.createRetrofitClient().create(PasswordRetrieveService.class)
                .c(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }
}
