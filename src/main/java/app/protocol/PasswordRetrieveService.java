package app.protocol;

import app.result.SignedRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * 找回密码接口
 */
public interface PasswordRetrieveService {
    /**
     * 重置密码验证码发送
     */
    @FormUrlEncoded
    @POST("user/pay_password/retrieve/mobile_captcha/send")
    Call<SignedRequest> a(@FieldMap Map<String, String> params);

    /**
     * 用户重置支付密码接口
     */
    @FormUrlEncoded
    @POST("user/pay_password/reset")
    Call<SignedRequest> b(@FieldMap Map<String, String> params);

    /**
     * 验证重置支付密码验证码是否有效
     */
    @FormUrlEncoded
    @POST("user/pay_password/retrieve/verify_captcha")
    Call<SignedRequest> c(@FieldMap Map<String, String> params);

    /**
     * 获取重置支付密码验证码接口
     */
    @FormUrlEncoded
    @POST("user/pay_password/retrieve/code")
    Call<SignedRequest> d(@FieldMap Map<String, String> params);
}
