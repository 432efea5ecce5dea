package app.network;

import app.account.session.ApiConfig;
import app.util2.AppUtils;
import app.net.dns.HttpDnsLookup;
import app.network.interceptor.AuthHeaderInterceptor;
import app.network.interceptor.DefaultHeaderInterceptor;
import app.network.interceptor.ReauthInterceptor;
import app.network.interceptor.RefreshTokenInterceptor;

import f.F;

import java.util.concurrent.TimeUnit;

/**
 * 网络客户端
 */
public class ApiClient {

    /**
     * Lazily created by getInstance; synchronized so that concurrent first calls build only one
     * pair of clients.
     */
    public static ApiClient instance;

    public F refreshClient;
    public F tokenClient;

    public ApiClient() {

        // Each client gets its own logging interceptor; debug mode is read from ApiConfig once, at
        // construction.
        f.b.a_2 ti = AppUtils.loggingInterceptor(ApiConfig.getInstance().isDebug());

        F.a_2 okHttpBuilder = new F.a_2();

        // 设置请求头
        okHttpBuilder.a(new DefaultHeaderInterceptor());
        okHttpBuilder.a(new RefreshTokenInterceptor());
        okHttpBuilder.a(ti);

        okHttpBuilder.a(new HttpDnsLookup());

        okHttpBuilder.b(30, TimeUnit.SECONDS);
        okHttpBuilder.c(30, TimeUnit.SECONDS);
        okHttpBuilder.a(30, TimeUnit.SECONDS);

        okHttpBuilder.w_2 = true;

        refreshClient = okHttpBuilder.a();


        f.b.a_2 ti2 = AppUtils.loggingInterceptor(ApiConfig.getInstance().isDebug());

        F.a_2 okHttpBuilder2 = new F.a_2();

        // 设置请求头
        okHttpBuilder2.a(new AuthHeaderInterceptor());
        // tokenClient differs from refreshClient only in its header and retry interceptors; the
        // timeouts and the w_2 flag match.
        okHttpBuilder2.a(new ReauthInterceptor());
        okHttpBuilder2.a(ti2);

        okHttpBuilder2.a(new HttpDnsLookup());

        okHttpBuilder2.b(30, TimeUnit.SECONDS);
        okHttpBuilder2.c(30, TimeUnit.SECONDS);
        okHttpBuilder2.a(30, TimeUnit.SECONDS);

        okHttpBuilder2.w_2 = true;

        tokenClient = okHttpBuilder2.a();
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }

        return instance;
    }

}
