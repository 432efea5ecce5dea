/*
 * Runs a synchronous OAuth2 refresh_token grant against AppConfig's base URL and returns the raw
 * Retrofit response without storing anything. The client comes from RequestHeaders, so the request
 * carries none of the session interceptors.
 */
package com.app.core.auth;

import app.account.session.ApiConfig;
import app.auth2.RefreshAuthBO;
import app.config.AppConfig;
import app.login.session.ConfigManager;
import com.app.core.auth.api.RefreshTokenApi;
import com.app.core.http.client.RequestHeaders;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Refreshes the passport session (ConfigManager's tokens, sent as X-UU-TOKEN) with the UU client's
 * credentials. The caller saves the answer.
 */
public class TokenRefresher {

    /**
     * execute() blocks the calling thread, so callers must be off the main thread. Retrofit is
     * rebuilt on each call, so a changed baseUrl takes effect at once.
     */
    public Response<RefreshAuthBO> refresh() throws IOException {
        Retrofit retrofit = new Retrofit.Builder()
                .client(RequestHeaders.instance.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppConfig.getInstance().baseUrl)
                .build();
        Map<String, String> params = new HashMap<>(4);
        params.put("client_id", ApiConfig.getInstance().uuClientId);
        params.put("client_secret", ApiConfig.getInstance().uuClientSecret);
        params.put("grant_type", "refresh_token");
        // Retrofit rejects a null FieldMap value, so a missing refresh token fails the call before
        // anything is sent.
        params.put("refresh_token", ConfigManager.getInstance().refreshToken);
        // An HTTP error such as 403 still returns a Response; only network failures throw an
        // IOException.
        return retrofit.create(RefreshTokenApi.class).refreshToken(params).execute();
    }
}
