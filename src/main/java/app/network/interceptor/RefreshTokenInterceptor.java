/*
 * Handles 403 replies on the refresh client by running two refreshes in order inside one lock. The
 * first goes through TokenRefresher and its result is saved to ConfigManager; the second is a
 * refresh_token grant through a newly built Retrofit and its result is saved to LoginSession. The
 * request is resent once, with both token headers rebuilt from the saved sessions, only when both
 * refreshes succeed. Otherwise the original 403 goes back to the caller. Replies other than 403
 * pass through untouched.
 */
package app.network.interceptor;

import app.common.model.EmptyTypeB;
import app.account.session.ApiConfig;
import app.login.session.ConfigManager;
import app.login.session.LoginSession;
import com.app.core.auth.TokenRefresher;
import com.app.core.auth.api.RefreshTokenApi;
import app.util2.AppUtils;
import app.config.AppConfig;
import com.app.core.http.client.RequestHeaders;
import app.auth2.RefreshAuthBO;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RefreshTokenInterceptor implements Interceptor {

    public RefreshTokenInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain aChain) throws IOException {
        Request originalRequest = aChain.request();
        Response originalResponse = aChain.proceed(originalRequest);

        if (originalResponse.code() != 403) {
            return originalResponse;
        }

        // Only one 403 on this client refreshes at a time; each waiting call performs both
        // refreshes again after it gets the lock.
        synchronized (this) {

            boolean resultFlag;

            // Only the outcome is recorded here; the second refresh below runs whether or not this
            // one succeeded.
            retrofit2.Response refreshAuthBO = new TokenRefresher().refresh();
            if (refreshAuthBO.isSuccessful()) {
                RefreshAuthBO data = (RefreshAuthBO) refreshAuthBO.body();
                ConfigManager.getInstance().saveSession(data.getUserId(), data.getAccessToken(), data.getRefreshToken(), data.getExpiresIn());
                AppUtils.saveAuthInfo();
                resultFlag = true;
            } else {
                resultFlag = false;
            }

            // A new Retrofit is built for every 403, using the client from RequestHeaders and the
            // configured base URL, with Gson decoding the reply into RefreshAuthBO.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.client(RequestHeaders.instance.create());
            GsonConverterFactory factory = GsonConverterFactory.create();
            retrofitBuilder.addConverterFactory(factory);
            retrofitBuilder.baseUrl(AppConfig.getInstance().baseUrl);
            Retrofit retrofit = retrofitBuilder.build();

            // Holds exactly the four grant fields: the client id and secret from ApiConfig, the
            // grant type, and the refresh_token value.
            Map<String, String> params = new HashMap<>(4);
            params.put("client_id", ApiConfig.getInstance().clientId);
            params.put("client_secret", ApiConfig.getInstance().clientSecret);
            params.put("grant_type", "refresh_token");
            params.put("refresh_token", LoginSession.getInstance().deviceId);

            retrofit2.Response apiResponse = retrofit.create(RefreshTokenApi.class)
                    .refreshToken(params)
                    .execute();

            boolean result2Flag;
            if (apiResponse.isSuccessful()) {
                RefreshAuthBO data = (RefreshAuthBO) apiResponse.body();
                // Saved into LoginSession, whereas the first result went to ConfigManager; the
                // retry headers below read one value from each.
                LoginSession.getInstance().saveSession(data.getUserId(), data.getAccessToken(), data.getRefreshToken(), data.getExpiresIn());
                AppUtils.saveAuthInfo();
                result2Flag = true;
            } else {
                result2Flag = false;
            }

            // refresh success
            if (resultFlag && result2Flag) {
                // 使用新的refreshToken更新request
                Request.Builder builder = originalRequest.newBuilder();
                LoginSession.getInstance();
                // Rebuilt here because DefaultHeaderInterceptor runs before this interceptor, and
                // proceeding from this point does not send the request back through it.
                builder.header("Authorization", "token " + LoginSession.getInstance().refreshToken);
                builder.header("X-UU-TOKEN", "token " + ConfigManager.getInstance().token);

                // retry; the 403 is closed first, as OkHttp allows one open response per call
                Request newRequest = builder.build();
                originalResponse.close();

                // The retried response is returned as is, even if it is another 403.
                return aChain.proceed(newRequest);
            }

            // 403 refresh failure
            if (refreshAuthBO.code() == 403 || apiResponse.code() == 403) {
                // Reached when either refresh result has a code() of 403; the caller still receives
                // the original 403 response below.
                EventBus.getDefault().post(new EmptyTypeB());
            }

            // For example, first refresh 200 and second 401 gives no retry and no event; first
            // refresh 403 and second 200 gives no retry but posts EmptyTypeB; both cases return
            // the original 403.
            return originalResponse;
        }
    }

}
