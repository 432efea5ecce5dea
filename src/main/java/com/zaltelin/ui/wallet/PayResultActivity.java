/*
 * Shows a payment result and hands the next navigation step to a PayNavigator chosen from the
 * payment's extra data. onCreate reads the order details from the Intent, styles the buttons from
 * supportContinuePay, builds the navigator from payExtData's "pay_for" field, then queries the
 * payment status with PayResultLoadCallback. Back, continue and complete each ask the navigator to
 * open a page and then finish this activity. The static getters expose the views and order fields
 * to the handler classes.
 */
package com.zaltelin.ui.wallet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.pay.nav.PayNavigator;
import app.wallet.handlers.PayResultBackClickListener;
import app.wallet.handlers.PayResultLoadCallback;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResultActivity extends BaseActivity {
    public TextView totalFeeView;
    public TextView payTypeView;
    public Button continueButton;
    public Button completeButton;

    public String orderId;
    public String payFor;
    public String payType;
    /**
     * Stays 0 when the "payErrCode" extra is missing or fails AppUtils.isValidText.
     */
    public int payErrCode;
    public String payExtData;
    /**
     * Read from the Intent with a default of false when the extra is absent.
     */
    public boolean supportContinuePay;
    public PayNavigator payHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_result);

        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.uupay_result_title);
        TextView titleTextView = (TextView) titleLayout.findViewById(R.id.common_title_name);
        titleTextView.setText("支付成功");
        View backView = titleLayout.findViewById(R.id.common_title_back);
        backView.setOnClickListener(new PayResultBackClickListener(this));

        totalFeeView = (TextView) findViewById(R.id.total_fee_val);
        payTypeView = (TextView) findViewById(R.id.pay_type_val);
        continueButton = (Button) findViewById(R.id.pay_continue_btn);
        completeButton = (Button) findViewById(R.id.pay_complete_btn);

        orderId = getIntent().getStringExtra("orderID");
        payType = getIntent().getStringExtra("payType");
        String payErrCodeStr = getIntent().getStringExtra("payErrCode");
        if (AppUtils.isValidText(payErrCodeStr)) {
            payErrCode = Integer.parseInt(payErrCodeStr);
        }
        payExtData = getIntent().getStringExtra("payExtData");
        supportContinuePay = getIntent().getBooleanExtra("supportContinuePay", false);
        // When continue is offered, the complete button takes the secondary style; otherwise
        // continue is GONE (it takes no space) and complete uses the theme background with white
        // text.
        if (supportContinuePay) {
            continueButton.setVisibility(View.VISIBLE);
            completeButton.setBackgroundResource(R.drawable.theme_rect_corners_selecter);
            completeButton.setTextColor(getResources().getColor(R.color.common_text_color));
        } else {
            continueButton.setVisibility(View.GONE);
            completeButton.setBackgroundResource(R.drawable.theme_btn_bg_selector);
            completeButton.setTextColor(getResources().getColor(R.color.whiteColor));
        }

        // payFor is payExtData's "pay_for" value, e.g. {"pay_for":"x"} gives "x", and optString
        // returns "" when the key is missing. If payExtData is not valid JSON, the exception is
        // printed and payHandler stays null.
        try {
            JSONObject jsonObject = new JSONObject(payExtData);
            payFor = jsonObject.optString("pay_for");
            payHandler = CommonUtils.createPayHandler(payFor, payExtData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a navigator there is no page to move on to, so the activity closes at once and
        // the status query is skipped.
        if (payHandler == null) {
            this.finish();
            return;
        }

        // The progress dialog is opened before the asynchronous status query, whose result is
        // handled by PayResultLoadCallback.
        CommonUtils.showProgressDialog(this, this.getResources().getString(R.string.pleawse_wait), this.getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        payHandler.queryPayStatus(this, orderId, new PayResultLoadCallback(this));
    }

    /**
     * Does not call super.onBackPressed. Like the complete button, it first opens the submit-order
     * page and then finishes this screen.
     */
    @Override
    public void onBackPressed() {
        if (payHandler != null) {
            payHandler.openSubmitOrderPage(this, orderId, payType, payErrCode, payExtData);
        }
        this.finish();
    }

    /**
     * The continue button opens the discount page with the order id and extra data, then closes
     * this screen.
     */
    public void onPayContinueClick(View view) {
        if (payHandler != null) {
            payHandler.openDiscountPage(this, orderId, payExtData);
        }
        this.finish();
    }

    public void onPayCompleteClick(View view) {
        if (payHandler != null) {
            payHandler.openSubmitOrderPage(this, orderId, payType, payErrCode, payExtData);
        }
        this.finish();
    }

    public static TextView getTotalFeeView(PayResultActivity activity) {
        return activity.totalFeeView;
    }

    public static TextView getPayTypeView(PayResultActivity activity) {
        return activity.payTypeView;
    }

    public static String getOrderId(PayResultActivity activity) {
        return activity.orderId;
    }

    public static String getPayType(PayResultActivity activity) {
        return activity.payType;
    }

    public static int getPayErrCode(PayResultActivity activity) {
        return activity.payErrCode;
    }

    public static String getPayExtData(PayResultActivity activity) {
        return activity.payExtData;
    }

    public static PayNavigator getPayHandler(PayResultActivity activity) {
        return activity.payHandler;
    }
}
