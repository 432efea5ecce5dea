/*
 * Keeps three values across the steps: tempCode from the previous screen, serieNo from the
 * send-code answer, and the code typed by the user. A confirm tap needs all three. Sending starts
 * a daemon thread running FindPwdCountdownTask. The three countdown methods at the end hand their
 * UI work to runOnUiThread, so they may be called from that thread. Confirming first verifies the
 * SMS code, and only its success calls resetPassword, so the new password is sent only after the
 * code is accepted.
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.model.api.SerialCodePair;
import app.protocol.PasswordRetrieveRepository;
import app.protocol.PasswordRetrieveService;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.wallet.handlers.FindPwdButtonDisableTask;
import app.wallet.handlers.FindPwdCountdownTask;
import app.wallet.handlers.FindPwdCountdownTextTask;
import app.wallet.handlers.SignedAnswer;
import app.wallet.handlers.WalletPwdKeyListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回支付密码, second step: a code sent by SMS to the user's phone (with a 60 s countdown before
 * another) proves the user; the code is checked, and a new pay password, typed on the number
 * keyboard, replaces the old one (user/pay_password/reset).
 */
public class WalletSettingFindPwdByMsgActivity extends BaseActivity {
    public Button sendCodeButton;
    public EditText codeInput;
    public EditText etPwd;
    public NumberKeyBoard numberKeyBoard;
    /**
     * Seconds left on the resend countdown; prepareCountdown sets it to 60 on each send.
     */
    public int seconds;
    public String tempCode;
    /**
     * Serial number of the last code sent. It stays null until a send succeeds, and onConfirmClick
     * refuses to go on while it is null.
     */
    public String serieNo;
    public PasswordRetrieveRepository repository = new PasswordRetrieveRepository();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_find_pwd_by_msg);
        View title = findViewById(R.id.find_pwd_title);
        ((TextView) title.findViewById(R.id.common_title_name)).setText("找回支付密码");
        title.findViewById(R.id.common_title_back).setOnClickListener(view -> finish());
        tempCode = getIntent().getStringExtra("temp_code");
        ((TextView) findViewById(R.id.find_pwd_mobile_tv)).setText("验证码将发送至 " + getIntent().getStringExtra("mobile"));
        sendCodeButton = findViewById(R.id.find_pwd_send_btn);
        codeInput = findViewById(R.id.find_pwd_code_et);
        etPwd = findViewById(R.id.find_pwd_new_pwd_et);
        CommonUtils.disableSoftInput(etPwd);
        numberKeyBoard = findViewById(R.id.number_key_board);
        numberKeyBoard.setKeyboardClickListener(new WalletPwdKeyListener(this));
        // The number keyboard follows the field's focus: it slides in when the new-password field
        // gains focus and out when it loses it.
        etPwd.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                numberKeyBoard.showWithAnimation(null);
            } else {
                numberKeyBoard.hideWithAnimation(null);
            }
        });
    }

    public void onSendCodeClick(View view) {
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        repository.sendRetrieveCaptcha(tempCode, new SignedAnswer<SignedRequest>(this) {
            @Override
            public void onSuccess(SignedRequest request, Map<String, String> fields) {
                serieNo = request.parseData(fields, SerialCodePair.class).serieNo;
                // Marked as a daemon so that a running countdown never holds the JVM open when the
                // rest of the program exits.
                Thread countdown = new Thread(new FindPwdCountdownTask(WalletSettingFindPwdByMsgActivity.this));
                countdown.setDaemon(true);
                countdown.start();
            }
        });
    }

    public void onConfirmClick(View view) {
        String code = codeInput.getText().toString().trim();
        String password = etPwd.getText().toString();
        // serieNo is checked as well as the text, because a typed code with no code sent has
        // nothing to be verified against.
        if (serieNo == null || code.isEmpty()) {
            AppUtils.showToast(this, "请输入短信验证码");
            return;
        }
        // matches() tests the whole string, so exactly six digits are needed: "012345" passes,
        // while "12345" and "12a456" are refused.
        if (!password.matches("\\d{6}")) {
            AppUtils.showToast(this, "请输入6位数字支付密码");
            return;
        }
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        // password is captured for the callback. It is the verify answer's code field, not the
        // typed SMS code, that goes on to the reset.
        repository.verifyRetrieveCaptcha(tempCode, serieNo, code, new SignedAnswer<SignedRequest>(this) {
            @Override
            public void onSuccess(SignedRequest request, Map<String, String> fields) {
                resetPassword(request.parseData(fields, SerialCodePair.class).code, password);
            }
        });
    }

    public final void resetPassword(String resetCode, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("temp_code", tempCode);
        params.put("code", resetCode);
        // Sent as Base64 of the password's bytes with NO_WRAP, so no line break is added. For
        // example, "123456" becomes "MTIzNDU2".
        params.put("new_password", Base64.encodeToString(password.getBytes(), Base64.NO_WRAP));
        AppUtils.createRetrofitClient().create(PasswordRetrieveService.class)
                .b(AppUtils.buildSignedStringParams(params))
                .enqueue(new SignedAnswer<SignedRequest>(this) {
                    @Override
                    public void onSuccess(SignedRequest request, Map<String, String> fields) {
                        AppUtils.showToast(activity, "支付密码已重置");
                        // Both screens of the find-password flow are named here: this one and the
                        // identity step before it.
                        finishActivities(WalletSettingFindPwdByMsgActivity.class, WalletSettingFindPwdByIDActivity.class);
                    }
                });
    }

    /** FindPwdCountdownTask, off the main thread: the button waits 60 seconds. */
    public void prepareCountdown() {
        // Reset before the button is disabled, so each successful send counts down from the full
        // 60 seconds.
        seconds = 60;
        runOnUiThread(new FindPwdButtonDisableTask(this));
    }

    public void showSeconds(int left) {
        runOnUiThread(new FindPwdCountdownTextTask(this, left));
    }

    /**
     * Called when the count ends; it turns the button back on and relabels it for asking again.
     */
    public void onCountdownFinished() {
        runOnUiThread(() -> {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setText("重新获取");
        });
    }
}
