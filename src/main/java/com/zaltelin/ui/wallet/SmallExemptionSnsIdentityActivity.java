/*
 * Runs an SMS verification screen for the small-exemption setting of a bank card. onCreate wires
 * the title back, keyboard, focus and resend handlers to this activity, creates the
 * ProtocolRepository, starts the countdown and asks for a code at once through requestSmsCode.
 * checkCode and phoneNumber start as null and are filled only through their static setters.
 * onSMSVerifyBtnClick will not send until the entered code, checkCode and phoneNumber are all
 * present; it then passes them with the bankCardID extra to verifySmallExemptionCode.
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.parking.ui.adapter.KeyboardAdapter;
import app.util2.AppUtils;
import app.protocol.ProtocolRepository;
import app.parking.ui.handlers.SnsBackClickHandler;
import app.parking.ui.handlers.SnsCaptchaFocusListener;
import app.parking.ui.handlers.SnsKeyboardClickHandler;
import app.parking.ui.handlers.SnsSendCodeCallback;
import app.parking.ui.handlers.SnsVerificationCodeClickHandler;
import app.parking.ui.handlers.SnsVerifyCallback;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.SMSVerificationLayout;

public class SmallExemptionSnsIdentityActivity extends BaseActivity {
    public SMSVerificationLayout smsVerificationLayout;
    public NumberKeyBoard numberKeyBoard;
    public ProtocolRepository snsHelper;
    /**
     * Null until setCheckCode runs, and any verify attempt before then stops with a toast.
     */
    public String checkCode;
    /**
     * Null until setPhoneNumber runs; it is sent with the code at verify time, and no phone number
     * is passed to the layout.
     */
    public String phoneNumber;

    // Accessors used by the listener and callback classes of this screen.
    public static NumberKeyBoard getNumberKeyBoard(SmallExemptionSnsIdentityActivity activity) {
        return activity.numberKeyBoard;
    }

    /**
     * Static entry point so handler classes can request a new code.
     */
    public static void requestSmsCodeFor(SmallExemptionSnsIdentityActivity activity) {
        activity.requestSmsCode();
    }

    public static SMSVerificationLayout getSmsVerificationLayout(SmallExemptionSnsIdentityActivity activity) {
        return activity.smsVerificationLayout;
    }

    public static String getPhoneNumber(SmallExemptionSnsIdentityActivity activity) {
        return activity.phoneNumber;
    }

    /**
     * Returns the value it stores, as setCheckCode does.
     */
    public static String setPhoneNumber(SmallExemptionSnsIdentityActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static String setCheckCode(SmallExemptionSnsIdentityActivity activity, String checkCode) {
        activity.checkCode = checkCode;
        return checkCode;
    }

    @Override
    public void finish() {
        // Stops the countdown on every close; smsVerificationLayout must have been assigned by
        // onCreate.
        super.finish();
        smsVerificationLayout.cancelCountDown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_exemption_sns_verify);

        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.sms_verification_with_identity_title);
        TextView tvTitle = (TextView) titleLayout.findViewById(R.id.common_title_name);
        tvTitle.setText("手机短信验证");
        View view = titleLayout.findViewById(R.id.common_title_back);
        view.setOnClickListener(new SnsBackClickHandler(this));

        smsVerificationLayout = (SMSVerificationLayout) findViewById(R.id.sms_verification_layout);


        numberKeyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        numberKeyBoard.setKeyboardClickListener(keyboardClickListener);

        smsVerificationLayout.setCaptchaEtFocusChangeListener(captchaFocusListener);
        smsVerificationLayout.setVerificationCodeClickListener(new SnsVerificationCodeClickHandler(this));

        // snsHelper must exist before requestSmsCode runs, because that method calls it.
        snsHelper = new ProtocolRepository();
        // The countdown and the first code request both begin while the screen is created.
        smsVerificationLayout.startCountDown(60000L);

        requestSmsCode();
    }

    /**
     * Shows a progress dialog and asks for a code for the bankCardID extra; SnsSendCodeCallback
     * holds this activity to receive the result.
     */
    public final void requestSmsCode() {
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);

        String bankCardID = getIntent().getStringExtra("bankCardID");
        SnsSendCodeCallback callback = new SnsSendCodeCallback(this);
        snsHelper.sendSmallExemptionMessage(bankCardID, callback);
    }

    /**
     * Field initializers run before onCreate, so this listener exists when onCreate installs it.
     */
    public View.OnFocusChangeListener captchaFocusListener = new SnsCaptchaFocusListener(this);

    public KeyboardAdapter.OnKeyClickListener keyboardClickListener = new SnsKeyboardClickHandler(this);

    public void onSMSVerifyBtnClick(View view) {
        String verificationCode = smsVerificationLayout.getVerificationCode();
        // A null, empty or all-space code gives the toast; otherwise the untrimmed code is the one
        // sent.
        if (!TextUtils.isEmpty(verificationCode) && !TextUtils.isEmpty(verificationCode.trim())) {
            // checkCode is tested before phoneNumber, so when both are missing only the checkCode
            // toast appears.
            if(TextUtils.isEmpty(checkCode)){
                AppUtils.showToast(this, "校验码为空");
                return;
            }

            if(TextUtils.isEmpty(phoneNumber)){
                AppUtils.showToast(this, "手机号为空");
                return;
            }

            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
            String bankCardID = getIntent().getStringExtra("bankCardID");
            SnsVerifyCallback callback = new SnsVerifyCallback(this);
            // Arguments go in the order bank card id, checkCode, entered code, phoneNumber, then
            // the callback.
            snsHelper.verifySmallExemptionCode(bankCardID,
                    checkCode,
                    verificationCode,
                    phoneNumber,
                    callback);
        } else {
            AppUtils.showToast(this, "验证码不能为空");
        }
    }
}
