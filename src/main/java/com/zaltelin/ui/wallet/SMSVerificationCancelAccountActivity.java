/*
 * Runs the SMS-code step of account cancellation. onCreate shows the bank phone number, starts the
 * layout's countdown, and loads tradeNo, smsSendNo and password from the Intent.
 * onSMSVerifyBtnClick sends the trade number, SMS send number and typed code to the wallet
 * service, with the result going to CancelVerifyCodeCallback. requestSmsCode asks for another SMS
 * using SmsCancelSendCallback, and setTradeNo and setSmsSendNo let outside code replace the
 * numbers that the next verification sends.
 */
package com.zaltelin.ui.wallet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.common.MapUtils;
import app.wallet.WalletService;
import app.util2.AppUtils;
import app.parking.ui.adapter.KeyboardAdapter;
import app.wallet.handlers.SmsCancelAccountClickListener;
import app.wallet.handlers.SmsCancelBackClickListener;
import app.wallet.handlers.SmsCancelSendCallback;
import app.wallet.handlers.SmsCancelTitleBackClickListener;
import app.wallet.handlers.CancelVerifyCodeCallback;
import app.wallet.handlers.SmsCodeFocusListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.SMSVerificationLayout;

import java.util.HashMap;
import java.util.Map;

public class SMSVerificationCancelAccountActivity extends BaseActivity {
    public NumberKeyBoard numberKeyBoard;
    public SMSVerificationLayout smsLayout;
    /**
     * Comes from the "tradeNO" extra. The verify click reads it at click time, so a value stored
     * by setTradeNo is the one sent.
     */
    public String tradeNo;
    public String smsSendNo;
    /**
     * The pay password taken from the "password" extra. The verify request does not send it; it is
     * exposed through getPassword.
     */
    public String password;

    /**
     * Calls super.finish first and then cancels the countdown, so every path that finishes the
     * activity also stops the timer.
     */
    @Override
    public void finish() {
        super.finish();
        smsLayout.cancelCountDown();
    }

    /**
     * Field initializers run when the object is constructed, before onCreate, so both listener
     * objects already exist when onCreate attaches them to the views.
     */
    public View.OnFocusChangeListener captchaFocusListener = new SmsCodeFocusListener(this);

    /**
     * Attached to the number keyboard in onCreate.
     */
    public KeyboardAdapter.OnKeyClickListener keyboardListener = new SmsCancelBackClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_smsverification_cancel_account);

        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.sms_verification_cancel_account_title);
        TextView titleTextView = (TextView) titleLayout.findViewById(R.id.common_title_name);
        titleTextView.setText("手机短信验证");
        View backView = titleLayout.findViewById(R.id.common_title_back);
        backView.setOnClickListener(new SmsCancelTitleBackClickListener(this));

        smsLayout = (SMSVerificationLayout) findViewById(R.id.sms_verification_layout);
        // The phone number shown in the layout comes from the "bankPhoneNumber" extra.
        String phoneNumber = getIntent().getStringExtra("bankPhoneNumber");
        smsLayout.setBankPhoneNum(phoneNumber);

        numberKeyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        numberKeyBoard.setKeyboardClickListener(keyboardListener);
        smsLayout.setCaptchaEtFocusChangeListener(captchaFocusListener);
        smsLayout.setVerificationCodeClickListener(new SmsCancelAccountClickListener(this));

        tradeNo = getIntent().getStringExtra("tradeNO");
        smsSendNo = getIntent().getStringExtra("smsSendNO");
        password = getIntent().getStringExtra("password");

        // The countdown starts with 60000L as soon as the screen is created, and finish() cancels
        // it.
        smsLayout.startCountDown(60000L);
    }

    public void onSMSVerifyBtnClick(View view) {
        String captcha = smsLayout.getVerificationCode();
        // A null, empty or spaces-only code, e.g. "   ", which trims to "", shows a toast and
        // sends no request.
        if (TextUtils.isEmpty(captcha) || TextUtils.isEmpty(captcha.trim())) {
            AppUtils.showToast(this, "验证码不能为空");
        } else {
            CommonUtils.showProgressDialog(this, this.getResources().getString(R.string.pleawse_wait), this.getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
            // The field values are copied at click time into locals for this request.
            final String tradeNo = this.tradeNo;
            final String smsSendNo = this.smsSendNo;
            final SMSVerificationCancelAccountActivity activity = this;

            CancelVerifyCodeCallback handler = new CancelVerifyCodeCallback(activity);
            // The map ends up with three keys: trade_no, captcha and sms_send_no. The captcha is
            // sent as typed, without trimming.
            Map<String, String> params = MapUtils.newPairMap("trade_no", tradeNo, "captcha", captcha);
            params.put("sms_send_no", smsSendNo);
            WalletService service = AppUtils.createRetrofitClient().create(WalletService.class);
            service
                    .verifyCancelAccountSms(AppUtils.buildSignedStringParams(params))
                    .enqueue(handler);
        }
    }

    /**
     * Requests another cancellation SMS. Unlike the version on the identity screen, its callback
     * is given only the activity and not the password.
     */
    public static void requestSmsCode(SMSVerificationCancelAccountActivity smsVerificationCancelAccountActivity, String paypassword) {
        CommonUtils.showProgressDialog(smsVerificationCancelAccountActivity, smsVerificationCancelAccountActivity.getResources().getString(R.string.pleawse_wait), "正在获取短信验证码", false, (DialogInterface.OnCancelListener) null);

        final SMSVerificationCancelAccountActivity activity = smsVerificationCancelAccountActivity;

        SmsCancelSendCallback handler = new SmsCancelSendCallback(activity);
        Map<String, String> params = new HashMap<>();
        // The "password" key is added only for a non-empty password, Base64-encoded from its
        // bytes.
        if (!TextUtils.isEmpty(paypassword)) {
            params.put("password", Base64.encodeToString(paypassword.getBytes(), Base64.DEFAULT));
        }
        WalletService service = AppUtils.createRetrofitClient().create(WalletService.class);
        service
                .sendCancelAccountSms(AppUtils.buildSignedStringParams(params))
                .enqueue(handler);
    }

    /**
     * Static setters that store the value on the given activity and return it, so the call can be
     * used inside an expression.
     */
    public static String setTradeNo(SMSVerificationCancelAccountActivity activity, String tradeNo) {
        activity.tradeNo = tradeNo;
        return tradeNo;
    }

    public static String setSmsSendNo(SMSVerificationCancelAccountActivity activity, String smsSendNo) {
        activity.smsSendNo = smsSendNo;
        return smsSendNo;
    }

    /**
     * Static getters that give the handler classes the stored password and the two views.
     */
    public static String getPassword(SMSVerificationCancelAccountActivity activity) {
        return activity.password;
    }

    public static NumberKeyBoard getNumberKeyBoard(SMSVerificationCancelAccountActivity activity) {
        return activity.numberKeyBoard;
    }

    public static SMSVerificationLayout getSmsLayout(SMSVerificationCancelAccountActivity activity) {
        return activity.smsLayout;
    }
}
