package app.bankcard;

import app.result.SignedRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * 银行卡业务接口
 */
public interface BankCardService {
    /**
     * 用户绑定银行卡接口
     */
    @FormUrlEncoded
    @POST("user/bank_card/binding")
    Call<SignedRequest> verifyBankCard(@FieldMap Map<String, String> params);

    /**
     * 查询用户绑定的银行卡
     */
    @FormUrlEncoded
    @POST("user/bank_cards/query")
    Call<SignedRequest> b(@FieldMap Map<String, String> params);

    /**
     * 查询银行卡信息接口
     */
    @FormUrlEncoded
    @POST("bank_card/judge")
    Call<SignedRequest> c(@FieldMap Map<String, String> params);

    /**
     * 发送手机验证码接口
     */
    @FormUrlEncoded
    @POST("bank_card/mobile_captcha/send")
    Call<SignedRequest> sendBankCardCaptcha(@FieldMap Map<String, String> params);

    /**
     * 用户绑定银行卡信息查询接口
     */
    @FormUrlEncoded
    @POST("user/bank_card/query")
    Call<SignedRequest> getBankCardDetail(@FieldMap Map<String, String> params);

    /**
     * 用户取消绑定银行卡接口
     */
    @FormUrlEncoded
    @POST("user/bank_card/unbinding")
    Call<SignedRequest> unbindBankCard(@FieldMap Map<String, String> params);

    /**
     * 验证手机验证码接口
     */
    @FormUrlEncoded
    @POST("bank_card/mobile_captcha/verify")
    Call<SignedRequest> verifyBankCardCaptcha(@FieldMap Map<String, String> params);
}
