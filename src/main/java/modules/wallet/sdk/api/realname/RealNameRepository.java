/*
 * Builds the signed parameter map for the user info request, sends it through UserInfoApi on the
 * app's Retrofit client, and hands the answer to the given callback.
 */
package modules.wallet.sdk.api.realname;

import android.text.TextUtils;

import app.common.net.api.user.UserInfoApi;
import app.result.SignedRequest;
import app.util2.AppUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

/** 实名信息: the signed-in user's real-name record (user/info/query). */
public class RealNameRepository {

    public void queryRealName(String isDesensitization, Callback<SignedRequest> callback) {
        Map<String, String> params = new HashMap<>();
        // A null or empty flag is left out of the request instead of being sent as an empty value.
        if (!TextUtils.isEmpty(isDesensitization)) {
            params.put("is_desensitization", isDesensitization);
        }
        // enqueue returns at once, and the callback runs later with the response or the failure.
        AppUtils.createRetrofitClient().create(UserInfoApi.class)
                .getUserInfo(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }
}
