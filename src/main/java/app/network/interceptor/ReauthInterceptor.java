/*
 * On the token client, passes each request through. When the reply is 403, it runs one token
 * refresh, stores the new session and resends the request once with an updated X-UU-TOKEN. A
 * failed refresh returns the original 403 to the caller. Only X-UU-TOKEN is rewritten on the
 * retry; Authorization keeps the value AuthHeaderInterceptor set earlier in the chain.
 */
package app.network.interceptor;

import app.common.model.EmptyTypeB;
import app.login.session.ConfigManager;
import com.app.core.auth.TokenRefresher;
import app.util2.AppUtils;
import app.auth2.RefreshAuthBO;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

public class ReauthInterceptor implements Interceptor {

    public ReauthInterceptor() {

    }

    @Override
    public Response intercept(Interceptor.Chain aChain) throws IOException {

        Request request = aChain.request();

        Response originResponse = aChain.proceed(request);

        if (originResponse.code() == 403) {

            // Serializes refreshes among calls that share this interceptor; a call that waits here
            // still runs its own refresh once it holds the lock.
            synchronized (this) {

                retrofit2.Response refreshAuthBO = new TokenRefresher().refresh();

                if (refreshAuthBO.isSuccessful()) {

                    RefreshAuthBO data = (RefreshAuthBO) refreshAuthBO.body();
                    // Saved before the header is rebuilt, because the retry reads the token back
                    // from ConfigManager.
                    ConfigManager.getInstance().saveSession(data.getUserId(), data.getAccessToken(), data.getRefreshToken(), data.getExpiresIn());
                    AppUtils.saveAuthInfo();

                    // 使用新的token更新request
                    Request.Builder builder = request.newBuilder();
                    builder.header("X-UU-TOKEN", "token " + ConfigManager.getInstance().token);

                    // retry; the 403 is closed first, as OkHttp allows one open response per call
                    Request newRequest = builder.build();
                    originResponse.close();

                    // The retry proceeds from this point in the chain, so earlier interceptors do
                    // not run again, and a second 403 goes back to the caller as is.
                    return aChain.proceed(newRequest);
                }

                // A refresh result whose code() is 403 posts EmptyTypeB before the original 403 is
                // returned.
                if (refreshAuthBO.code() == 403) {
                    EventBus.getDefault().post(new EmptyTypeB());
                }

                // For example, a refresh answered with 401 posts nothing, and the caller gets the
                // first 403.
                return originResponse;
            }
        }

        return originResponse;
    }
}
