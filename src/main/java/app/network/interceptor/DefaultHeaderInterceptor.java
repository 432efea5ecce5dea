/*
 * Sets the user agent and both token headers on each request of the refresh client before the
 * later interceptors see it. The values are read per call from ApiConfig, LoginSession and
 * ConfigManager.
 */
package app.network.interceptor;

import app.account.session.ApiConfig;
import app.login.session.ConfigManager;
import app.login.session.LoginSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class DefaultHeaderInterceptor implements Interceptor {

    public DefaultHeaderInterceptor() {

    }

    @Override
    public Response intercept(Interceptor.Chain aChain) throws IOException {

        Request request = aChain.request();

        Request.Builder builder = request.newBuilder();
        builder.header("User-Agent", ApiConfig.getInstance().appName + " v" + ApiConfig.getInstance().versionName);
        LoginSession.getInstance();
        // Values are replaced, not appended, so a caller's own Authorization header is
        // overwritten.
        builder.header("Authorization", "token " + LoginSession.getInstance().refreshToken);
        // If the ConfigManager token is null, concatenation sends "token null".
        builder.header("X-UU-TOKEN", "token " + ConfigManager.getInstance().token);

        Request newRequest = builder.build();

        Response originResponse = aChain.proceed(newRequest);

        return originResponse;
    }
}
