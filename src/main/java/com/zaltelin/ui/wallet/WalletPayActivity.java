package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.parking.model.PayChannel;
import app.pay.nav.PayNavigator;
import app.payorder.PayOrderRepository;
import app.result.CreateOrderResult;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;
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
 * a WeChat result does, and the caller gets result code 2. A "password" brought back by
 * ConfirmPayPwdActivity (a pay password just set) pays at once.
 */
public class WalletPayActivity extends BaseActivity implements View.OnClickListener {
    public String orderInfo;
    public String extendParams;
    public TextView amountText;
    public EditText passwordInput;
    public PayOrderRepository payOrderRepository = new PayOrderRepository();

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
    }

    /**
     * ConfirmPayPwdActivity comes back here (CLEAR_TOP on this singleTop screen) with the new
     * password; the order of the first intent stays.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String password = intent.getStringExtra("password");
        if (AppUtils.isValidText(password)) {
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
        params.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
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
