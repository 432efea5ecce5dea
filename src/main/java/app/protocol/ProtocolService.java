package app.protocol;

import app.result.CreateOrderResult;
import app.result.SignedRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * 电子协议、代扣合同及小额免密接口
 */
public interface ProtocolService {
    /**
     * 查询用户电子协议状态
     */
    @FormUrlEncoded
    @POST("user/electronic_protocol/status")
    Call<SignedRequest> a(@FieldMap Map<String, String> params);

    /**
     * 查询代扣流水详情
     */
    @FormUrlEncoded
    @POST("deduct/deduct_order/detail/query")
    Call<SignedRequest> b(@FieldMap Map<String, String> params);

    /**
     * 创建代扣合同
     */
    @FormUrlEncoded
    @POST("deduct/deduct_contract/create")
    Call<CreateOrderResult> e(@FieldMap Map<String, String> params);

    /**
     * 更新用户电子协议状态
     */
    @FormUrlEncoded
    @POST("user/electronic_protocol/status/update")
    Call<SignedRequest> f(@FieldMap Map<String, String> params);

    /**
     * 签署代扣合同
     */
    @FormUrlEncoded
    @POST("deduct/deduct_contract/sign")
    Call<SignedRequest> d(@FieldMap Map<String, String> params);

    /**
     * 小额免密相关信息查询
     */
    @FormUrlEncoded
    @POST("user/no_password_payment/query")
    Call<SignedRequest> c(@FieldMap Map<String, String> params);

    /**
     * 用户设置小额免密接口
     */
    @FormUrlEncoded
    @POST("user/no_password_payment/setting")
    Call<SignedRequest> g(@FieldMap Map<String,String> params);

    /**
     * 小额免密验证码发送（短信）接口
     */
    @FormUrlEncoded
    @POST("user/protocol/small_exemption/send_message")
    Call<SignedRequest> i(@FieldMap Map<String,String> params);

    /**
     * 小额免密验证码验证接口
     */
    @FormUrlEncoded
    @POST("user/protocol/small_exemption/verify_code")
    Call<SignedRequest> h(@FieldMap Map<String,String> params);
}
