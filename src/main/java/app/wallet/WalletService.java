/*
 * Declares the form-encoded POST endpoints for the wallet: recharge order creation and
 * confirmation, balance query, withdrawal, bank-card query, balance history, and sending and
 * verifying an SMS captcha for wallet cancellation.
 */
package app.wallet;

import app.result.SignedRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

public interface WalletService {
    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("user/recharge_order/create")
    Call<SignedRequest>
    e(@FieldMap Map<String, String> params);

    /**
     * 确认充值接口
     */
    @FormUrlEncoded
    @POST("user/recharge_order/recharge")
    Call<SignedRequest>
    d(@FieldMap Map<String, String> params);

    /**
     * 用户余额查询接口
     */
    @POST("user/balance/query")
    @FormUrlEncoded
    Call<SignedRequest>
    c(@FieldMap Map<String, String> params);

    /**
     * 用户余额提现接口
     */
    @POST("user/withdraw")
    @FormUrlEncoded
    Call<SignedRequest>
    a(@FieldMap Map<String, String> params);

    /**
     * 用户银行卡查询接口
     */
    @POST("user/bank_cards/query")
    @FormUrlEncoded
    Call<SignedRequest>
    queryBankCards(@FieldMap Map<String, String> params);

    /**
     * 用户充值、提现明细查询接口
     */
    @POST("user/balance/details/query")
    @FormUrlEncoded
    Call<SignedRequest>
    b(@FieldMap Map<String, String> params);

    /**
     * 注销钱包账户：验证支付密码并发送短信验证码
     */
    @POST("user/wallet/cancel/mobile_captcha/send")
    @FormUrlEncoded
    Call<SignedRequest>
    sendCancelAccountSms(@FieldMap Map<String, String> params);

    /**
     * 注销钱包账户：校验短信验证码并注销
     */
    @POST("user/wallet/cancel")
    @FormUrlEncoded
    Call<SignedRequest>
    verifyCancelAccountSms(@FieldMap Map<String, String> params);
}
