/*
 * Runs the phone SMS verification screen for a bank card and sends the code the user enters to the
 * bank-card service for checking. onCreate reads the serieNo and bankPhoneNumber extras, hooks the
 * title back button, number keyboard, captcha focus listener and resend-click handler to this
 * activity, and starts the layout's countdown. onSMSVerifyBtnClick rejects a blank code and
 * otherwise enqueues a verify request built from bank_card_id, serie_no and captcha. The static
 * sendVerificationCode requests a new code with bank_card_id alone. serieNo is shared state: it is
 * set from the intent, can be replaced through setSerieNo, and its current value is what a verify
 * request sends.
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.format.CommonUtils;
import app.parking.ui.adapter.KeyboardAdapter;
import app.util2.AppUtils;
import app.bankcard.BankCardService;
import app.parking.ui.handlers.IdentityBackClickHandler;
import app.parking.ui.handlers.IdentityCaptchaFocusListener;
import app.parking.ui.handlers.IdentityKeyboardClickHandler;
import app.parking.ui.handlers.IdentitySendCodeCallback;
import app.parking.ui.handlers.IdentityVerificationCodeClickHandler;
import app.parking.ui.handlers.IdentityVerifyCallback;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.SMSVerificationLayout;

import java.util.Map;

/**
 * 手机短信验证界面
 */
public class SMSVerificationWithIdentity extends BaseActivity {

    public SMSVerificationLayout smsVerificationLayout;
    public NumberKeyBoard numberKeyBoard;

    /**
     * Holds the serial number sent as serie_no; onCreate sets it from the intent extra, which
     * gives null if the extra is missing, and a later setSerieNo call replaces it for every verify
     * request that follows.
     */
    public String serieNo;

    // Accessors used by the listener and callback classes of this screen.
    public static String setSerieNo(SMSVerificationWithIdentity identity, String serieNo) {
        // Returns the value it stores, so a caller can assign and use it in one expression.
        identity.serieNo = serieNo;
        return serieNo;
    }

    public static NumberKeyBoard getNumberKeyBoard(SMSVerificationWithIdentity identity) {
        return identity.numberKeyBoard;
    }

    public static SMSVerificationLayout getSmsVerificationLayout(SMSVerificationWithIdentity identity) {
        return identity.smsVerificationLayout;
    }

    /**
     * Stops the layout's countdown whenever the screen closes, so it does not keep running after
     * the activity is gone; it relies on onCreate having assigned smsVerificationLayout.
     */
    @Override
    public void finish() {
        super.finish();
        smsVerificationLayout.cancelCountDown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsverification_with_identity);
        // Read before any view is wired, so serieNo already holds the intent value when a listener
        // first runs.
        serieNo = getIntent().getStringExtra("serieNo");

        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.sms_verification_with_identity_title);
        TextView tvTitle = (TextView) titleLayout.findViewById(R.id.common_title_name);
        tvTitle.setText("手机短信验证");
        View view = titleLayout.findViewById(R.id.common_title_back);
        view.setOnClickListener(new IdentityBackClickHandler(this));

        smsVerificationLayout = (SMSVerificationLayout) findViewById(R.id.sms_verification_layout);
        smsVerificationLayout.setBankPhoneNum(getIntent().getStringExtra("bankPhoneNumber"));

        numberKeyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        numberKeyBoard.setKeyboardClickListener(keyboardClickListener);

        smsVerificationLayout.setCaptchaEtFocusChangeListener(captchaFocusListener);
        smsVerificationLayout.setVerificationCodeClickListener(new IdentityVerificationCodeClickHandler(this));
        // The countdown starts at once with 60000L, without a send request here;
        // sendVerificationCode is the path that asks the service for a code.
        smsVerificationLayout.startCountDown(60000L);
    }

    /**
     * Field initializers run during construction, before onCreate, so both listeners exist by the
     * time onCreate installs them; they hold this activity but must not touch views until onCreate
     * has found them.
     */
    public View.OnFocusChangeListener captchaFocusListener = new IdentityCaptchaFocusListener(this);

    public KeyboardAdapter.OnKeyClickListener keyboardClickListener = new IdentityKeyboardClickHandler(this);

    public void onSMSVerifyBtnClick(View view) {
        String verificationCode = smsVerificationLayout.getVerificationCode();
        // A null or empty code fails the first test and an all-space code such as "   " fails the
        // trimmed test, so both show the toast; the untrimmed string is what is sent as captcha.
        if (!TextUtils.isEmpty(verificationCode) && !TextUtils.isEmpty(verificationCode.trim())) {
            app.util.CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
            String bankCardID = getIntent().getStringExtra("bankCardID");
            String serieNo = this.serieNo;
            IdentityVerifyCallback callback = new IdentityVerifyCallback(this);
            // The request carries three entries, bank_card_id and serie_no from this call and
            // captcha added next, then is turned into the string map the service method takes.
            Map<String, Object> params = CommonUtils.newMapOfTwo("bank_card_id", bankCardID, "serie_no", serieNo);
            params.put("captcha", verificationCode);
            Map<String, String> paramsString = AppUtils.buildSignedStringParams(params);
            BankCardService bankCardService =
                    AppUtils.createRetrofitClient().create(BankCardService.class);
            // enqueue returns at once and the outcome is handled later by IdentityVerifyCallback,
            // which holds this activity.
            bankCardService.verifyBankCardCaptcha(paramsString).
                    enqueue(callback);
        } else {
            AppUtils.showToast(this, "验证码不能为空");
        }
    }

    /**
     * Static and given the activity, so the resend handler can call it; it sends only
     * bank_card_id, with no serie_no or captcha.
     */
    public static void sendVerificationCode(SMSVerificationWithIdentity identity) {
        app.util.CommonUtils.showProgressDialog(identity, identity.getResources().getString(R.string.pleawse_wait),
                identity.getResources().getString(R.string.data_downloading), false, null);
        String bankCardID = identity.getIntent().getStringExtra("bankCardID");
        IdentitySendCodeCallback callback = new IdentitySendCodeCallback(identity);
        Map<String, Object> params = CommonUtils.newMapPair("bank_card_id", bankCardID);
        Map<String, String> paramsString = AppUtils.buildSignedStringParams(params);
        BankCardService bankCardService =
                AppUtils.createRetrofitClient().create(BankCardService.class);
        bankCardService.sendBankCardCaptcha(paramsString).
                enqueue(callback);
    }
}
