/*
 * Retrofit endpoints that send a token in the path with a map body, by POST or by PUT under user/,
 * returning Call objects.
 */
package app.token.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Body;

import java.util.Map;

public interface SenderTokenApi {
    @POST("sender_token/{token}")
    Call<ResponseBody> postSenderToken(@Path("token") String token, @Body Map<String, Object> map);

    @PUT("user/sender_token/{token}")
    Call<ResponseBody> putSenderToken(@Path("token") String token, @Body Map<String, Object> map);
}
