package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.WebAgreementDialog;
import app.dialog2.ConfirmDialog;
import app.model.api.ExistResponse;
import app.model.api.limit.LimitInfo;
import app.parking.model.PayChannel;
import app.pay.nav.PayNavigator;
import app.payorder.PayOrderRepository;
import app.paypassword.PayPasswordRepository;
import app.protocol.ProtocolRepository;
import app.result.CreateOrderResult;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;
import app.wallet.handlers.WalletPayHolder;
import app.wallet.handlers.WalletPayInfo;
import app.wallet.handlers.WalletPayStepCallback;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钱包支付: pays an order from the UU wallet with the pay password. "orderInfo" is the wallet
 * order the platform made (a JSON object of signed fields, total_fee in fen), handed unchanged to
 * pay/pay_order/create; the pay order is then paid with the password. "extendParams" (JSON) names
 * the order (order_id) and its kind (pay_for): a paid order goes to that kind's pay navigator, as
 * a WeChat result does, and the caller gets result code 2. A user without a pay password sets one
 * first (SetPayPwdActivity, source 5); ConfirmPayPwdActivity brings it back with "autoPaykey" and
 * it pays at once. With small-amount password-free pay on and the order within its limit, the
 * small-exemption agreement is shown: agreed (startPay), the order is paid without the password;
 * declined (startPayAlt), with it.
 */
public class WalletPayActivity extends BaseActivity implements View.OnClickListener {
    public String orderInfo;
    public String extendParams;
    public TextView amountText;
    public EditText passwordInput;
    public PayOrderRepository payOrderRepository = new PayOrderRepository();
    public WebAgreementDialog agreementDialog;

    /** The wallet pay screen on show, which the agreement dialog's buttons go on with. */
    public static WalletPayActivity current;

    /** Agreed to the small-exemption agreement: the order is paid without the password. */
    public static void startPay(String payType, String orderId, String amount, String remark) {
        if (current != null) {
            current.pay("");
        }
    }

    /** Declined: the order is paid with the pay password, which the screen asks for. */
    public static void startPayAlt(String payType, String orderId, String amount, String remark) {
        if (current != null) {
            current.passwordInput.requestFocus();
            AppUtils.showToast(current, "请输入支付密码");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_pay);
        View title = findViewById(R.id.wallet_pay_title);
        ((TextView) title.findViewById(R.id.common_title_name)).setText("钱包支付");
        title.findViewById(R.id.common_title_back).setOnClickListener(this);
        amountText = (TextView) findViewById(R.id.wallet_pay_amount_tv);
        passwordInput = (EditText) findViewById(R.id.wallet_pay_password_et);
        findViewById(R.id.wallet_pay_btn).setOnClickListener(this);

        orderInfo = getIntent().getStringExtra("orderInfo");
        extendParams = getIntent().getStringExtra("extendParams");
        String totalFee = orderFields().get("total_fee");
        if (AppUtils.isValidText(totalFee)) {
            try {
                amountText.setText("¥" + CommonUtils.formatMoney(Double.parseDouble(totalFee) / 100));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        current = this;
        new PayPasswordRepository().queryPayConfig(new SignedAnswer<SignedRequest>(this) {
            @Override
            public void onSuccess(SignedRequest request, Map<String, String> fields) {
                if (request.parseData(fields, ExistResponse.class).getExist() == 1) {
                    offerPasswordFreePay(totalFee);
                } else {
                    new ConfirmDialog(WalletPayActivity.this, R.style.Dialog, "你还没有支付密码，请设置支付密码", "", "", () ->
                            startActivity(new Intent(WalletPayActivity.this, SetPayPwdActivity.class)
                                    .putExtra("source", 5).putExtra("autoPaykey", true))).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    /** With password-free pay on and the order within its limit, the agreement is offered. */
    public final void offerPasswordFreePay(String totalFee) {
        new ProtocolRepository().queryNoPasswordPayment(new SignedAnswer<SignedRequest>(this) {
            @Override
            public void onSuccess(SignedRequest request, Map<String, String> fields) {
                LimitInfo limit = request.parseData(fields, LimitInfo.class);
                if (limit.enable == 1 && AppUtils.isValidText(totalFee) && Double.parseDouble(totalFee) <= limit.limit) {
                    WalletPayInfo info = new WalletPayInfo(PayChannel.UU_APP.code, orderFields().get("business_id"),
                            totalFee, orderFields().get("remark"));
                    agreementDialog = new WebAgreementDialog(WalletPayActivity.this, R.style.Dialog, new WalletPayHolder(info));
                    agreementDialog.show();
                }
            }
        });
    }

    /**
     * ConfirmPayPwdActivity comes back here (CLEAR_TOP on this singleTop screen) with the new
     * password; the order of the first intent stays.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String password = intent.getStringExtra("password");
        if (AppUtils.isValidText(password) && intent.getBooleanExtra("autoPaykey", false)) {
            pay(password);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.common_title_back) {
            finish();
        } else if (view.getId() == R.id.wallet_pay_btn) {
            String password = passwordInput.getText().toString();
            if (password.length() != 6) {
                AppUtils.showToast(this, "请输入6位支付密码");
                return;
            }
            pay(password);
        }
    }

    public final void pay(String password) {
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait), "正在支付", false, null);
        payOrderRepository.createPayOrder(orderFields(), new WalletPayStepCallback<CreateOrderResult>(this, password));
    }

    public static void payOrder(WalletPayActivity activity, String payOrderId, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("pay_order_id", payOrderId);
        if (!password.isEmpty()) {
            params.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        }
        activity.payOrderRepository.pay(params, new WalletPayStepCallback<SignedRequest>(activity, null));
    }

    /**
     * Hands the paid order to its pay navigator (none for an unknown pay_for) and returns code 2.
     */
    public void onPaid() {
        CommonUtils.dismissProgressDialog();
        try {
            JSONObject extend = new JSONObject(extendParams);
            PayNavigator navigator = CommonUtils.createPayHandler(extend.optString("pay_for"), extendParams);
            if (navigator != null) {
                navigator.openPayResult(this, extend.optString("order_id"), PayChannel.UU_APP.code, 0, extendParams);
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        setResult(2);
        finish();
    }

    public void onPayFailed(String message) {
        CommonUtils.dismissProgressDialog();
        passwordInput.setText("");
        AppUtils.showToast(this, AppUtils.isValidText(message) ? message : "支付失败");
    }

    /**
     * The fields of orderInfo as text; none when it is missing or not a JSON object.
     */
    public final Map<String, String> orderFields() {
        Map<String, String> fields = new HashMap<>();
        try {
            JSONObject json = new JSONObject(orderInfo);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                fields.put(key, json.optString(key));
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return fields;
    }
}
