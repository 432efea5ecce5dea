/*
 * Builds form fields for deduct-contract, electronic-protocol and small no-password payment
 * requests and posts each through a newly created ProtocolService proxy, returning the response
 * asynchronously to the caller's callback. Passwords are Base64-encoded from the string's
 * default-charset bytes, and optional card ids are included only when present. Contract creation
 * sends the caller's map directly and is typed to CreateOrderResult; the other methods pass their
 * fields through AppUtils.buildSignedStringParams and receive SignedRequest.
 */
package app.protocol;

import android.text.TextUtils;
import android.util.Base64;

import app.result.CreateOrderResult;
import app.result.SignedRequest;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import retrofit2.Callback;

import java.util.HashMap;
import java.util.Map;

public class ProtocolRepository {
    /**
     * 创建代扣合同
     */
    public void createDeductContract(Map<String, String> params, Callback<CreateOrderResult> callback) {
        // Unlike the other methods, the caller's map is not passed through
        // buildSignedStringParams.
        AppUtils.createRetrofitClient().create(ProtocolService.class)
                .e(params)
                .enqueue(callback);
    }

    /**
     * 签署代扣合同
     *
     * @param contractId 代扣合同ID
     */
    public void signDeductContract(String contractId, String password, Callback<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newSingletonMap("contract_id", contractId);
        // Base64.DEFAULT wraps lines and ends the output with a newline, unlike the NO_WRAP used
        // in setNoPasswordPayment; a null password throws NullPointerException here before any
        // request is made.
        params.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        AppUtils.createRetrofitClient().create(ProtocolService.class)
                .d(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    /**
     * 查询代扣流水详情
     *
     * @param deductOrderId 代扣订单流水号
     */
    public void queryDeductOrderDetail(String deductOrderId, Callback<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newSingletonMap("deduct_order_id", deductOrderId);
        AppUtils.createRetrofitClient().create(ProtocolService.class)
                .b(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    /**
     * 小额免密相关信息查询接口
     */
    public void queryNoPasswordPayment(Callback<SignedRequest> callback) {
        AppUtils.createRetrofitClient().create(ProtocolService.class)
                .c(AppUtils.buildSignedStringParams(null))
                .enqueue(callback);
    }

    /**
     * Sends the switch and limit as decimal strings, e.g. enable 1 and limit 200 become "1" and
     * "200".
     */
    public void setNoPasswordPayment(int enable, int limit, String password, Callback<SignedRequest> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("enable", String.valueOf(enable));
        params.put("limit", String.valueOf(limit));
        // NO_WRAP yields a single-line encoding with no trailing newline.
        params.put("password", Base64.encodeToString(password.getBytes(), Base64.NO_WRAP));

        AppUtils.createRetrofitClient().create(ProtocolService.class)
                .g(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    public void sendSmallExemptionMessage(String bankCardId, Callback<SignedRequest> callback) {
        // When bankCardId fails AppUtils.isValidText the map stays null, and null goes on to
        // buildSignedStringParams as in queryNoPasswordPayment, so no account_no field is sent.
        Map<String, String> params = null;
        if (AppUtils.isValidText(bankCardId)) {
            params = new HashMap<>(1);
            params.put("account_no", bankCardId);
        }
        AppUtils.createRetrofitClient().create(ProtocolService.class)
                .i(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    public void verifySmallExemptionCode(String bankCardId, String verifySerieNo, String verifyCode, String mobile, Callback<SignedRequest> callback) {
        Map<String, String> params = new HashMap<>(5);
        // account_flag is "1" together with bank_card_id when the card id passes isValidText, and
        // "2" with no card id otherwise; the SMS serial, code and mobile are sent in both cases.
        if (AppUtils.isValidText(bankCardId)) {
            params.put("account_flag", "1");
            params.put("bank_card_id", bankCardId);
        } else {
            params.put("account_flag", "2");
        }
        params.put("sms_send_no", verifySerieNo);
        params.put("verify_code", verifyCode);
        params.put("mobile", mobile);

        AppUtils.createRetrofitClient().create(ProtocolService.class)
                .h(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    /**
     * 查询电子协议状态
     *
     * @param bankCardId         银行卡Id
     * @param protocolVersion    协议版本
     * @param protocolType       协议类型
     */
    public void queryElectronicProtocolStatus(String bankCardId, String protocolVersion, int protocolType,
                                              Callback<SignedRequest> callback) {
        Map<String, String> params = new HashMap<>();
        // bank_card_id is optional: null and empty ids are both left out, while version_code and
        // protocol_type are always set, the int type becoming text such as 2 → "2".
        if (!TextUtils.isEmpty(bankCardId)){
            params.put("bank_card_id",bankCardId);
        }
        params.put("version_code",protocolVersion);
        params.put("protocol_type", String.valueOf(protocolType));

        AppUtils.createRetrofitClient().create(ProtocolService.class)
                .a(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    /**
     * 更新电子协议状态
     *
     * @param protocolStatus    协议状态
     * @param protocolVersion   协议版本
     * @param protocolType      协议类型
     */
    public void updateElectronicProtocolStatus(String bankCardId, String protocolStatus, String protocolVersion, int protocolType,
                                               Callback<SignedRequest> callback) {
        Map<String, String> params = new HashMap<>();
        // Same optional-card rule as the status query, with the status string passed through
        // unchanged.
        if (!TextUtils.isEmpty(bankCardId)){
            params.put("bank_card_id",bankCardId);
        }
        params.put("status",protocolStatus);
        params.put("version_code",protocolVersion);
        params.put("protocol_type", String.valueOf(protocolType));
        AppUtils.createRetrofitClient().create(ProtocolService.class)
                .f(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }
}
