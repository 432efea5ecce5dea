package app.network.interceptor;

import app.common.model.EmptyTypeB;
import app.account.session.ApiConfig;
import app.login.session.ConfigManager;
import app.login.session.LoginSession;
import com.app.core.auth.TokenRefresher;
import com.app.core.auth.api.RefreshTokenApi;
import app.util2.AppUtils;
import com.app.core.config.AppConfig;
import com.app.core.http.client.RequestHeaders;
import app.auth2.RefreshAuthBO;

import f.B;
import f.J;
import f.O;

import f.a.c.g_2;

import i.I;
import i.K;
import i.j;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefreshTokenInterceptor implements B {

    public RefreshTokenInterceptor() {
    }

    @Override
    public O a(B.a_2 aChain) throws IOException {
        g_2 cChain = (g_2) aChain;

        J originalRequest = cChain.f;
        O originalResponse = cChain.a(originalRequest);

        // Anything other than 403 is returned as is; only a 403 enters the refresh path.
        if (originalResponse.c != 403) {
            return originalResponse;
        }

        // Serialised per interceptor instance; requests queued behind a refresh still run both
        // refreshes themselves.
        synchronized (this) {

            boolean resultFlag;

            // The first refresh updates the ConfigManager session; its outcome is kept, but the
            // second call runs regardless.
            I refreshAuthBO = new TokenRefresher().refresh();
            if (refreshAuthBO.a()) {
                RefreshAuthBO data = (RefreshAuthBO) refreshAuthBO.b;
                ConfigManager.getInstance().saveSession(data.getUserId(), data.getAccessToken(), data.getRefreshToken(), data.getExpiresIn());
                AppUtils.saveAuthInfo();
                resultFlag = true;
            } else {
                resultFlag = false;
            }

            // Built anew on every 403 from RequestHeaders and AppConfig.baseUrl.
            K.a_2 retrofitBuilder = new K.a_2();
            retrofitBuilder.a(RequestHeaders.instance.create());
            i.b.a.a_2 factory = i.b.a.a_2.a();
            List<j.a_2> factories = retrofitBuilder.d;
            i.O.a(factory, "factory == null");
            factories.add(factory);
            retrofitBuilder.a(AppConfig.getInstance().baseUrl);
            K retrofit = retrofitBuilder.a();

            Map<String, String> params = new HashMap<>(4);
            params.put("client_id", ApiConfig.getInstance().clientId);
            params.put("client_secret", ApiConfig.getInstance().clientSecret);
            params.put("grant_type", "refresh_token");
            params.put("refresh_token", LoginSession.getInstance().deviceId);

            I apiResponse = retrofit.a(RefreshTokenApi.class)
                    .refreshToken(params)
                    .execute();

            // The second refresh updates LoginSession rather than ConfigManager.
            boolean result2Flag;
            if (apiResponse.a()) {
                RefreshAuthBO data = (RefreshAuthBO) apiResponse.b;
                LoginSession.getInstance().saveSession(data.getUserId(), data.getAccessToken(), data.getRefreshToken(), data.getExpiresIn());
                AppUtils.saveAuthInfo();
                result2Flag = true;
            } else {
                result2Flag = false;
            }

            // refresh success
            if (resultFlag && result2Flag) {
                // 使用新的refreshToken更新request
                J.a_2 builder = originalRequest.c();
                // Retry only when both refreshes succeeded; the rebuilt request takes both tokens
                // from the freshly saved sessions.
                LoginSession.getInstance();
                builder.c.c("Authorization", "token " + LoginSession.getInstance().refreshToken);
                builder.c.c("X-UU-TOKEN", "token " + ConfigManager.getInstance().token);

                // retry
                J newRequest = builder.a();

                return cChain.a(newRequest, cChain.b_4, cChain.c, cChain.d);
            }

            // 403 refresh failure
            if (refreshAuthBO.a.c == 403 || apiResponse.a.c == 403) {
                // Reached when either refresh result has an a.c of 403; the caller still receives
                // the original 403 response below.
                h.a.a.d_2.a().a(new EmptyTypeB());
            }

            return originalResponse;
        }
    }

}
