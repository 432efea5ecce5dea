package com.app.core.http.client;

import app.account.session.ApiConfig;
import app.network.interceptor.LocalServerInterceptor;
import app.util2.AppUtils;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * The HTTP client of the token refresh calls: only the app's User-Agent, no session headers and
 * no 403 handling of its own, so a refresh never refreshes itself.
 */
public class RequestHeaders {

    public static final RequestHeaders instance = new RequestHeaders();

    private OkHttpClient client;

    public synchronized OkHttpClient create() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("User-Agent", ApiConfig.getInstance().appName + " v" + ApiConfig.getInstance().versionName)
                            .build()))
                    .addInterceptor(AppUtils.loggingInterceptor(ApiConfig.getInstance().isDebug()))
                    .addInterceptor(new LocalServerInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
