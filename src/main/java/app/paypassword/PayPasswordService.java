package app.paypassword;

import app.result.SignedRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * 支付密码业务网络请求接口
 */
public interface PayPasswordService {
    /**
     * 用户设置支付密码接口
     */
    @FormUrlEncoded
    @POST("user/pay_password/setting")
    Call<SignedRequest> setPayPassword(@FieldMap Map<String, String> params);

    /**
     * 用户更新支付密码接口
     */
    @FormUrlEncoded
    @POST("user/pay_password/update")
    Call<SignedRequest> c(@FieldMap Map<String, String> params);

    /**
     * 用户是否设置支付密码查询接口
     */
    @FormUrlEncoded
    @POST("user/pay_password/exist")
    Call<SignedRequest> queryPayPasswordState(@FieldMap Map<String, String> params);

    /**
     * 申请开通免密支付：代扣合同的参数，及用户是否设置支付密码
     */
    @FormUrlEncoded
    @POST("deduct/deduct_contract/apply")
    Call<SignedRequest> requestOpenFreePwd(@FieldMap Map<String, String> params);

    /**
     * 用户是否需要验证码查询接口
     */
    @FormUrlEncoded
    @POST("user/pay_password/auth_code")
    Call<SignedRequest> verifyPayPassword(@FieldMap Map<String, String> params);
}
