package app.network.interceptor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Sends the app's requests to the server that the system property "zaltelin.server" names (for
 * example http://127.0.0.1:34567), with the original host put in front of the path:
 * https://platform-api.platform.example/users/info?x=1 becomes
 * http://127.0.0.1:34567/platform-api.platform.example/users/info?x=1. Unset, requests go out
 * unchanged. The property is read on every request.
 */
public class LocalServerInterceptor implements Interceptor {

    public static final String SETTING = "zaltelin.server";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = redirect(request.url());
        if (url == request.url()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(url).build());
    }

    /**
     * The address a request for url goes to: url itself when the setting is unset (or not a URL).
     */
    public static HttpUrl redirect(HttpUrl url) {
        String setting = System.getProperty(SETTING);
        HttpUrl server = setting == null || setting.isEmpty() ? null : HttpUrl.parse(setting);
        if (server == null || url == null) {
            return url;
        }
        return url.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .encodedPath("/" + url.host() + url.encodedPath())
                .build();
    }

    /**
     * Like redirect(HttpUrl), for an address that the app hands to a web view.
     */
    public static String redirect(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : redirect(parsed).toString();
    }
}
