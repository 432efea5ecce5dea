/*
 * Runs the identity check before account cancellation, where the user types a pay password on a
 * numeric keypad. requestSmsCode then asks the wallet service to send a cancellation SMS. Keypad,
 * password and back-button events go to handler objects built with this activity, which read the
 * views back through the static getters. The SMS request runs asynchronously, and its outcome goes
 * to CancelAccountCallback, which receives both the activity and the password.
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
import app.wallet.WalletService;
import app.util2.AppUtils;
import app.wallet.handlers.CancelAccountBackClickListener;
import app.wallet.handlers.CancelAccountKeyboardListener;
import app.wallet.handlers.CancelAccountPasswordListener;
import app.wallet.handlers.CancelAccountCallback;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

import java.util.HashMap;
import java.util.Map;

public class IdentityVerificationCancelAcountActivity extends BaseActivity {
    public NumberKeyBoard numberKeyBoard;

    public PasswordLayout passwordLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_identity_verification_cancel_acount);

        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.identity_verification_cancel_acount_title);
        TextView titleTextView = (TextView) titleLayout.findViewById(R.id.common_title_name);
        titleTextView.setText("身份验证");
        View backView = titleLayout.findViewById(R.id.common_title_back);
        backView.setOnClickListener(new CancelAccountBackClickListener(this));

        passwordLayout = (PasswordLayout) findViewById(R.id.password_layout);
        passwordLayout.setListener(new CancelAccountPasswordListener(this));

        numberKeyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        numberKeyBoard.setKeyboardClickListener(new CancelAccountKeyboardListener(this));
    }

    /**
     * Static, with the activity passed in, so the handler classes can start the request with any
     * instance.
     */
    public static void requestSmsCode(IdentityVerificationCancelAcountActivity identityVerificationCancelAcountActivity, String paypassword) {
        // The progress dialog is opened before the request is enqueued, and nothing in this method
        // closes it again.
        CommonUtils.showProgressDialog(identityVerificationCancelAcountActivity, identityVerificationCancelAcountActivity.getResources().getString(R.string.pleawse_wait), "正在获取短信验证码", false, (DialogInterface.OnCancelListener) null);

        final IdentityVerificationCancelAcountActivity activity = identityVerificationCancelAcountActivity;

        CancelAccountCallback handler = new CancelAccountCallback(activity, paypassword);
        Map<String, String> params = new HashMap<>();
        // A null or empty password sends no "password" key at all. Otherwise its bytes are
        // Base64-encoded, e.g. "123456" is sent as "MTIzNDU2" (Base64.DEFAULT also ends the output
        // with a newline).
        if (!TextUtils.isEmpty(paypassword)) {
            params.put("password", Base64.encodeToString(paypassword.getBytes(), Base64.DEFAULT));
        }
        // A new Retrofit service is created for each call. The map passes through
        // AppUtils.buildSignedStringParams before sending, and the response arrives asynchronously
        // in the handler.
        WalletService service = AppUtils.createRetrofitClient().create(WalletService.class);
        service
                .sendCancelAccountSms(AppUtils.buildSignedStringParams(params))
                .enqueue(handler);
    }

    /**
     * Static getters used by the handler classes to reach this activity's views.
     */
    public static PasswordLayout getPasswordLayout(IdentityVerificationCancelAcountActivity activity) {
        return activity.passwordLayout;
    }

    public static NumberKeyBoard getNumberKeyBoard(IdentityVerificationCancelAcountActivity activity) {
        return activity.numberKeyBoard;
    }
}
