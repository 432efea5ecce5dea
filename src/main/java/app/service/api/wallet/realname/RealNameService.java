package app.service.api.wallet.realname;

import app.result.SignedRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The user's real-name record of the wallet.
 */
public interface RealNameService {
    /**
     * 注销实名认证：关闭未开通完成的实名账户
     */
    @POST("user/real_name/close")
    @FormUrlEncoded
    Call<SignedRequest>
    closeRealNameAuthentication(@FieldMap Map<String, String> params);
}
