package app.core.api.service.wallet;

import app.result.SignedRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * The wallet home's signed queries: the user's identity record and the wallet balance; the
 * identity card's photos (front, back: Base64 JPEG) and the details typed from it.
 */
public interface WalletApi {
    @FormUrlEncoded
    @POST("user/identity/query")
    Call<SignedRequest> queryIdentityInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/balance/query")
    Call<SignedRequest> queryWalletInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/identity/pic/upload")
    Call<SignedRequest> uploadIdentityPhotos(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/identity/confirm")
    Call<SignedRequest> confirmIdentity(@FieldMap Map<String, String> params);
}
