/*
 * Issues the wallet requests for balance, recharge order creation and confirmation, withdrawal and
 * recharge/withdraw history. Each builds form fields, passes them through
 * AppUtils.buildSignedStringParams and enqueues the matching WalletService call on a fresh
 * Retrofit client. Amounts arrive as strings except for withdrawal, which converts yuan to cents
 * itself, and pay passwords are Base64-encoded before sending.
 */
package app.wallet;

import android.util.Base64;

import app.result.SignedRequest;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import retrofit2.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包数据存储类
 */

public class WalletRepository {
    /**
     * 查询余额
     */
    public void queryBalance(Callback<SignedRequest> callback) {
        AppUtils.createRetrofitClient().create(WalletService.class)
                .c(AppUtils.buildSignedStringParams(null))
                .enqueue(callback);
    }

    /**
     * 创建充值定单
     */
    public void createRechargeOrder(String amount, Callback<SignedRequest> callback) {
        // The amount string is sent as given; unlike withdraw, no unit conversion is done here.
        Map<String, String> params = CommonUtils.newSingletonMap("amount", amount);
        AppUtils.createRetrofitClient().create(WalletService.class)
                .e(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    /**
     * 确认充值
     */
    public void confirmRecharge(String rechargeOrderId, String bankCardId, String payPassword,
                                Callback<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newPairMap("order_id", rechargeOrderId, "bank_card_id", bankCardId);
        // NO_WRAP here, while withdraw uses DEFAULT, which appends a newline; a null payPassword
        // throws before the request.
        params.put("password", Base64.encodeToString(payPassword.getBytes(), Base64.NO_WRAP));
        AppUtils.createRetrofitClient().create(WalletService.class)
                .d(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    /**
     * 余额提现
     *
     * @param amount       提现金额,精度为元
     * @param bankCardId   转入的银行卡id
     * @param tradePassword 支付密码
     */
    public void withdraw(double amount, String bankCardId, String tradePassword,
                         Callback<SignedRequest> callback) {
        // The amount is converted by rounding amount × 100 to the nearest cent, so 12.34 gives
        // 1234 and 0.1 + 0.2 (0.30000000000000004) gives 30; the long from Math.round is narrowed
        // to int, so the cent value must fit the int range.
        Map<String,String> params = new HashMap<>();
        // 元转换为分
        params.put("amount", String.valueOf((int) Math.round(amount * 100.0)));
        params.put("bank_card_id", bankCardId);
        params.put("password", Base64.encodeToString(tradePassword.getBytes(), android.util.Base64.DEFAULT));

        AppUtils.createRetrofitClient().create(WalletService.class)
                .a(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    /**
     * 查询充值、提现流水
     *
     * @param tradeSection 时间段
     * @param limit        每次查询条数
     * @param callback     callback
     */
    public void queryBalanceDetails(String limit, String tradeSection, Callback<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newPairMap("limit", limit, "trade_section", tradeSection);
        AppUtils.createRetrofitClient().create(WalletService.class)
                .b(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }
}
