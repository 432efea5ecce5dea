package com.app.core.auth.api;

import app.auth2.RefreshAuthBO;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * Token refresh on the platform's OAuth2 endpoint: client_id, client_secret,
 * grant_type=refresh_token and refresh_token in the form; a 403 means the refresh token is no
 * longer valid.
 */
public interface RefreshTokenApi {
    @FormUrlEncoded
    @POST("oauth2/token")
    Call<RefreshAuthBO> refreshToken(@FieldMap Map<String, String> params);
}
