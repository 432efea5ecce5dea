/*
 * Runs the same SMS code check for a bank card as the identity variant, plus the dialogs and
 * navigation for cancelling. onCreate wires title back, keyboard, focus and resend handlers to
 * this activity and starts the layout's countdown. onSMSVerifyBtnClick checks the code is not
 * blank and enqueues a verify request with bank_card_id, serie_no and captcha, reading serie_no
 * from the intent at click time instead of a field. The static handle methods forward to the two
 * dialog methods and to navigateAfterCancel, so outside handler classes can reach them.
 * navigateAfterCancel opens the closing real-name authentication screen and passes this flow's
 * three screen classes to finishActivities.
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
import app.parking.ui.handlers.BackClickHandler;
import app.parking.ui.handlers.CancelCertificationListener;
import app.parking.ui.handlers.CaptchaFocusListener;
import app.parking.ui.handlers.KeyboardClickHandler;
import app.parking.ui.handlers.SendCodeCallback;
import app.parking.ui.handlers.VerificationCodeClickHandler;
import app.parking.ui.handlers.VerifyCallback;
import app.parking.ui.handlers.WalletOpenFailureListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.SMSVerificationLayout;

import java.util.Map;

/**
 * 手机短信验证界面
 */
public class SMSVerificationWithoutIdentity extends com.zaltelin.ui.base.BaseActivity {

    public SMSVerificationLayout smsVerificationLayout;
    public NumberKeyBoard numberKeyBoard;

    // Accessors used by the listener and callback classes of this screen.
    public static NumberKeyBoard getNumberKeyBoard(SMSVerificationWithoutIdentity identity) {
        return identity.numberKeyBoard;
    }

    /**
     * Static entry point that shows the wallet-opening failure dialog on the given activity.
     */
    public static void handleWalletOpenFailure(SMSVerificationWithoutIdentity identity) {
        identity.showWalletOpenFailureDialog();
    }

    public static SMSVerificationLayout getSmsVerificationLayout(SMSVerificationWithoutIdentity identity) {
        return identity.smsVerificationLayout;
    }

    /**
     * Static entry point that runs the leave-and-cancel navigation on the given activity.
     */
    public static void handleCancelConfirmed(SMSVerificationWithoutIdentity identity) {
        identity.navigateAfterCancel();
    }

    /**
     * Static entry point that shows the cancel-certification confirmation dialog.
     */
    public static void handleCancelCertification(SMSVerificationWithoutIdentity identity) {
        identity.showCancelCertificationDialog();
    }

    /**
     * Stops the countdown each time the screen closes; smsVerificationLayout must already have
     * been assigned by onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        smsVerificationLayout.cancelCountDown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verification_without_identity);

        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.sms_verification_without_identity_title);
        TextView tvTitle = (TextView) titleLayout.findViewById(R.id.common_title_name);
        tvTitle.setText("手机短信验证");
        View view = titleLayout.findViewById(R.id.common_title_back);
        view.setOnClickListener(new BackClickHandler(this));

        smsVerificationLayout = (SMSVerificationLayout) findViewById(R.id.sms_verification_layout);
        // Passes the bankPhoneNumber extra to the layout; getStringExtra gives null if the extra
        // is missing.
        smsVerificationLayout.setBankPhoneNum(getIntent().getStringExtra("bankPhoneNumber"));

        numberKeyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        numberKeyBoard.setKeyboardClickListener(keyboardClickListener);

        smsVerificationLayout.setCaptchaEtFocusChangeListener(captchaFocusListener);
        smsVerificationLayout.setVerificationCodeClickListener(new VerificationCodeClickHandler(this));
        // The countdown starts here with 60000L, without a send request; sendVerificationCode is
        // the path that asks for a code.
        smsVerificationLayout.startCountDown(60000L);
    }

    /**
     * Built at construction time, before onCreate runs, so it is ready when onCreate installs it.
     */
    public View.OnFocusChangeListener captchaFocusListener = new CaptchaFocusListener(this);

    public KeyboardAdapter.OnKeyClickListener keyboardClickListener = new KeyboardClickHandler(this);

    public void onSMSVerifyBtnClick(View view) {
        String verificationCode = smsVerificationLayout.getVerificationCode();
        // Null, empty and all-space codes all end in the toast; otherwise the untrimmed code is
        // sent.
        if (!TextUtils.isEmpty(verificationCode) && !TextUtils.isEmpty(verificationCode.trim())) {
            app.util.CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
            String bankCardID = getIntent().getStringExtra("bankCardID");
            // Read from the intent on every click, so the value sent is always the one the screen
            // was launched with; there is no field or setter to replace it.
            String serieNo = getIntent().getStringExtra("serieNo");
            VerifyCallback callback = new VerifyCallback(this);
            Map<String, Object> params = CommonUtils.newMapOfTwo("bank_card_id", bankCardID, "serie_no", serieNo);
            params.put("captcha", verificationCode);
            Map<String, String> paramsString = AppUtils.buildSignedStringParams(params);
            BankCardService bankCardService =
                    AppUtils.createRetrofitClient().create(BankCardService.class);
            // The call is asynchronous; VerifyCallback receives the result and holds this
            // activity.
            bankCardService.verifyBankCardCaptcha(paramsString).
                    enqueue(callback);
        } else {
            AppUtils.showToast(this, "验证码不能为空");
        }
    }

    /**
     * Static so handler classes can resend a code; the request carries bank_card_id only.
     */
    public static void sendVerificationCode(SMSVerificationWithoutIdentity identity) {
        app.util.CommonUtils.showProgressDialog(identity, identity.getResources().getString(R.string.pleawse_wait),
                identity.getResources().getString(R.string.data_downloading), false, null);
        String bankCardID = identity.getIntent().getStringExtra("bankCardID");
        SendCodeCallback callback = new SendCodeCallback(identity);
        Map<String, Object> params = CommonUtils.newMapPair("bank_card_id", bankCardID);
        Map<String, String> paramsString = AppUtils.buildSignedStringParams(params);
        BankCardService bankCardService =
                AppUtils.createRetrofitClient().create(BankCardService.class);
        bankCardService.sendBankCardCaptcha(paramsString).
                enqueue(callback);
    }

    /**
     * Shows a custom dialog with the given title, confirm and cancel labels and layout; the choice
     * is handled by CancelCertificationListener, which holds this activity.
     */
    public final void showCancelCertificationDialog() {
        app.util.CommonUtils.showCustomDialog(this, "为了给您提供更优质服务", "确认注销", "我再想想",
                R.layout.dialog_cancel_certification_confirm, false, new CancelCertificationListener(this));
    }

    /**
     * Uses the same two button labels as the cancel dialog, but a failure title, a different
     * layout and WalletOpenFailureListener.
     */
    public final void showWalletOpenFailureDialog() {
        app.util.CommonUtils.showCustomDialog(this, "开通钱包失败", "确认注销", "我再想想",
                R.layout.dialog_account_net_verificate_error, false, new WalletOpenFailureListener(this));
    }

    /**
     * The closing screen is started before finishActivities is called, and this activity is one of
     * the three classes passed to it.
     */
    public final void navigateAfterCancel(){
        CommonUtils.startActivityOf(this, ClosingRealNameAuthenticationActivity.class);
        finishActivities(SMSVerificationWithoutIdentity.class,
                VerifyBankCardWithoutIdentity.class,
                AddBankCardWithoutIdentity.class);
    }
}
