/*
 * Builds two OkHttp clients per ApiClient and hands out one shared ApiClient, created lazily. Each
 * client gets its own new interceptor and resolver objects, so the locks inside the 403 handlers
 * are not shared between the two clients. In both chains the header interceptor runs before the
 * 403 handler, and logging runs after it, so a first attempt and any retry both pass through
 * logging.
 */
package app.network;

import app.account.session.ApiConfig;
import app.util2.AppUtils;
import app.net.dns.HttpDnsLookup;
import app.network.interceptor.AuthHeaderInterceptor;
import app.network.interceptor.DefaultHeaderInterceptor;
import app.network.interceptor.LocalServerInterceptor;
import app.network.interceptor.ReauthInterceptor;
import app.network.interceptor.RefreshTokenInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

/**
 * 网络客户端
 */
public class ApiClient {

    /**
     * Null until the first getInstance call; after that it holds the instance that call created.
     */
    public static ApiClient instance;

    public OkHttpClient refreshClient;
    public OkHttpClient tokenClient;

    public ApiClient() {

        // A separate logging interceptor for each client, set from the debug flag as read during
        // construction; a later change to that flag does not reach clients already built.
        HttpLoggingInterceptor ti = AppUtils.loggingInterceptor(ApiConfig.getInstance().isDebug());

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        // 设置请求头
        okHttpBuilder.addInterceptor(new DefaultHeaderInterceptor());
        // Application interceptors run in the order they are added, so this one receives the
        // request after the default headers are set.
        okHttpBuilder.addInterceptor(new RefreshTokenInterceptor());
        okHttpBuilder.addInterceptor(ti);
        okHttpBuilder.addInterceptor(new LocalServerInterceptor());

        okHttpBuilder.dns(new HttpDnsLookup());

        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);

        okHttpBuilder.retryOnConnectionFailure(true);

        refreshClient = okHttpBuilder.build();


        HttpLoggingInterceptor ti2 = AppUtils.loggingInterceptor(ApiConfig.getInstance().isDebug());

        OkHttpClient.Builder okHttpBuilder2 = new OkHttpClient.Builder();

        // 设置请求头
        okHttpBuilder2.addInterceptor(new AuthHeaderInterceptor());
        // tokenClient differs from refreshClient only in its header and retry interceptors; the
        // timeouts and the retry flag match.
        okHttpBuilder2.addInterceptor(new ReauthInterceptor());
        okHttpBuilder2.addInterceptor(ti2);
        okHttpBuilder2.addInterceptor(new LocalServerInterceptor());

        okHttpBuilder2.dns(new HttpDnsLookup());

        okHttpBuilder2.readTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder2.writeTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder2.connectTimeout(30, TimeUnit.SECONDS);

        okHttpBuilder2.retryOnConnectionFailure(true);

        tokenClient = okHttpBuilder2.build();
    }

    /**
     * Synchronized so that concurrent first calls create only one ApiClient; each later call
     * returns that same object.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }

        return instance;
    }

}
