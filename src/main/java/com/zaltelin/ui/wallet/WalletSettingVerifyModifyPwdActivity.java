/*
 * Drives one PasswordLayout through three entries and tells them apart only by which of authCode
 * and newPassword are still null: first the old password, then the new one, then its repeat. Keys
 * from the number keyboard reach the layout through PasswordKeys, and the layout calls
 * onPasswordComplete when an entry is full. The auth code won by the first entry is kept for the
 * update call. A mismatch or a failed update therefore goes back to the new password without
 * asking for the old one again.
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import app.model.api.AuthCodeResponse;
import app.parking.ui.handlers.PasswordKeys;
import app.paypassword.PayPasswordService;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码: the old password earns an auth code (user/pay_password/auth_code); the new one is
 * typed twice and, when both agree, replaces it (user/pay_password/update).
 */
public class WalletSettingVerifyModifyPwdActivity extends BaseActivity {
    public TextView tipText;
    public PasswordLayout passwordLayout;
    public NumberKeyBoard numberKeyBoard;
    /**
     * Null until the old password is verified. Once set, it is kept for the life of the screen.
     */
    public String authCode;
    /**
     * The first entry of the new password, held for comparison with the repeat; null while the
     * first entry is awaited.
     */
    public String newPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_modify_pwd);
        View title = findViewById(R.id.modify_pwd_title);
        ((TextView) title.findViewById(R.id.common_title_name)).setText("修改支付密码");
        title.findViewById(R.id.common_title_back).setOnClickListener(view -> finish());
        tipText = findViewById(R.id.modify_pwd_tip_tv);
        tipText.setText("请输入原支付密码，验证身份");
        passwordLayout = findViewById(R.id.password_layout);
        passwordLayout.setListener(this::onPasswordComplete);
        numberKeyBoard = findViewById(R.id.number_key_board);
        numberKeyBoard.setKeyboardClickListener(key -> PasswordKeys.type(passwordLayout, key));
    }

    /**
     * Example: with authCode null, the entry goes to the server. After that succeeds, an entry of
     * "111111" is stored. A second "111111" updates the password, while "222222" shows the
     * mismatch toast and restarts the new password.
     */
    public final void onPasswordComplete(String password) {
        if (authCode == null) {
            verifyOldPassword(password);
        } else if (newPassword == null) {
            newPassword = password;
            // Cleared so that the repeat entry starts from an empty layout.
            passwordLayout.clearInput();
            tipText.setText("请再次输入新的支付密码");
        } else if (newPassword.equals(password)) {
            updatePassword(password);
        } else {
            AppUtils.showToast(this, "两次输入的密码不一致，请重新设置");
            askNewPassword();
        }
    }

    /**
     * Leaves authCode untouched, so only the new password is asked for again.
     */
    public final void askNewPassword() {
        newPassword = null;
        passwordLayout.clearInput();
        tipText.setText("请设置新的支付密码");
    }

    public final void verifyOldPassword(String password) {
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        Map<String, String> params = new HashMap<>();
        params.put("password", Base64.encodeToString(password.getBytes(), Base64.NO_WRAP));
        AppUtils.createRetrofitClient().create(PayPasswordService.class)
                .verifyPayPassword(AppUtils.buildSignedStringParams(params))
                .enqueue(new SignedAnswer<SignedRequest>(this) {
                    @Override
                    public void onSuccess(SignedRequest request, Map<String, String> fields) {
                        authCode = request.parseData(fields, AuthCodeResponse.class).getAuthCode();
                        askNewPassword();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // Cleared before the base handling so the user can type again. The
                        // over-limit code closes the screen instead of asking again.
                        passwordLayout.clearInput();
                        super.onFailed(code, message);
                        if (code == ResultCode.PAY_PWD_ERROR_OVER_LIMIT_CODE.code) {
                            finish();
                        }
                    }
                });
    }

    public final void updatePassword(String password) {
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        Map<String, String> params = new HashMap<>();
        // authCode is always set here, because onPasswordComplete reaches updatePassword only
        // after its authCode == null branch has been passed.
        params.put("auth_code", authCode);
        params.put("new_password", Base64.encodeToString(password.getBytes(), Base64.NO_WRAP));
        AppUtils.createRetrofitClient().create(PayPasswordService.class)
                .c(AppUtils.buildSignedStringParams(params))
                .enqueue(new SignedAnswer<SignedRequest>(this) {
                    @Override
                    public void onSuccess(SignedRequest request, Map<String, String> fields) {
                        AppUtils.showToast(activity, "支付密码修改成功");
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        // On failure, authCode is kept and the new password must be typed twice
                        // again.
                        askNewPassword();
                    }
                });
    }
}
