package app.protocol;

import app.result.SignedRequest;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import i.d_2;

import java.util.Map;

/**
 * 找回密码业务数据仓库
 */
public class PasswordRetrieveRepository {
    /**
     * 发送重置密码验证码接口
     */
    public void sendRetrieveCaptcha(String tempCode, d_2<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newSingletonMap("temp_code", tempCode);
        AppUtils.createRetrofitClient().a(PasswordRetrieveService.class)
                .a(AppUtils.buildSignedStringParams(params))
                .a(callback);
    }

    /**
     * 验证重置密码验证码正确性
     */
    public void verifyRetrieveCaptcha(String tempCode, String serieCode, String verifyCode, d_2<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newPairMap("temp_code", tempCode, "serie_no", serieCode);
        params.put("captcha", verifyCode);

        AppUtils.createRetrofitClient().a(PasswordRetrieveService.class)
                .c(AppUtils.buildSignedStringParams(params))
                .a(callback);
    }
}
