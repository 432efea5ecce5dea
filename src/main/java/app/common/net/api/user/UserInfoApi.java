package app.common.net.api.user;

import app.result.SignedRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * The signed-in user's identity (real name) record, signed like the wallet calls: the data
 * decrypts to return_code, return_msg, identity_id, real_name and status.
 */
public interface UserInfoApi {
    @FormUrlEncoded
    @POST("user/info/query")
    Call<SignedRequest> getUserInfo(@FieldMap Map<String, String> params);
}
