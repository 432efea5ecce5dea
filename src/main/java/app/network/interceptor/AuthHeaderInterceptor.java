/*
 * Rewrites every outgoing request on the token client with the user agent and two token headers,
 * then passes it down the chain. The values are read from the session singletons at send time, so
 * a session saved after a refresh is used by the next request.
 */
package app.network.interceptor;

import app.account.session.ApiConfig;
import app.login.session.ConfigManager;
import app.login.session.LoginSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthHeaderInterceptor implements Interceptor {

    public AuthHeaderInterceptor() {

    }

    @Override
    public Response intercept(Interceptor.Chain aChain) throws IOException {
        Request request = aChain.request();

        Request.Builder builder = request.newBuilder();
        // header() replaces any existing value; for example, appName "Park" and versionName "2.1"
        // give "Park v2.1".
        builder.header("User-Agent", ApiConfig.getInstance().appName + " v" + ApiConfig.getInstance().versionName);
        LoginSession.getInstance();
        // If refreshToken is null, string concatenation sends the literal text "token null".
        builder.header("Authorization", "token " + LoginSession.getInstance().refreshToken);
        builder.header("X-UU-TOKEN", "token " + ConfigManager.getInstance().token);

        Request newRequest = builder.build();

        Response originResponse = aChain.proceed(newRequest);

        return originResponse;
    }
}
