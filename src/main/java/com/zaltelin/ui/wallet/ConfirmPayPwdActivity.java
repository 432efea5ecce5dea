/*
 * Collects a pay password through PasswordLayout and NumberKeyBoard. handlePasswordInput decides
 * what happens next from the integer "source" extra of the launching intent: open another wallet
 * screen, verify the password, change the no-password payment setting, create a deduct contract,
 * or finish the flow. Network calls go through PayPasswordService, BankCardService or
 * ProtocolRepository, each with its own callback object built from this activity. setNewPassword
 * and unbindBankCardWithCode are static and act on the activity instance passed to them.
 */
package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.parking.tracking.TrackingEvent;
import app.wallet.handlers.ConfirmPayPwdCallback;
import app.wallet.handlers.ConfirmPayPwdCloseListener;
import app.wallet.handlers.ConfirmPayPwdRequestCallback;
import app.parking.ui.wallet.DeductContractCallback;
import app.parking.ui.wallet.KeyboardClickCallback;
import app.parking.ui.wallet.ParamsTypeHolder;
import app.parking.ui.wallet.PasswordCompleteCallback;
import app.parking.ui.wallet.UnbindBankCardCallback;
import app.parking.ui.wallet.VerifyPasswordCallback;
import app.bankcard.BankCardService;
import app.paypassword.PayPasswordService;
import app.protocol.ProtocolRepository;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

import java.util.HashMap;
import java.util.Map;

/*
* 钱包支付密码相关
* */
public class ConfirmPayPwdActivity extends BaseActivity {
    public PasswordLayout passwordLayout;
    public ProtocolRepository protocolRepository;
    public NumberKeyBoard numberKeyBoard;

    public static PasswordLayout getPasswordLayout(ConfirmPayPwdActivity activity) {
        return activity.passwordLayout;
    }

    public static NumberKeyBoard getNumberKeyBoard(ConfirmPayPwdActivity activity) {
        return activity.numberKeyBoard;
    }

    public static ProtocolRepository getProtocolRepository(ConfirmPayPwdActivity activity) {
        return activity.protocolRepository;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_payment_password);
        // Created before any listener is attached, so sources 14 and 15 in handlePasswordInput
        // find it set.
        protocolRepository = new ProtocolRepository();
        RelativeLayout titleBar = (RelativeLayout) findViewById(R.id.confirm_payment_password_title);
        TextView title = (TextView) titleBar.findViewById(R.id.common_title_name);
        ImageButton backBtn = (ImageButton) titleBar.findViewById(R.id.common_title_back);
        TextView closeBtn = (TextView) titleBar.findViewById(R.id.common_title_left_tv);
        // The back arrow is hidden and the text close button is shown in its place. Only the close
        // button gets a listener.
        backBtn.setVisibility(View.GONE);
        closeBtn.setVisibility(View.VISIBLE);
        title.setText("设置支付密码");
        closeBtn.setOnClickListener(new ConfirmPayPwdCloseListener(this));
        passwordLayout = (PasswordLayout) findViewById(R.id.password_layout);
        passwordLayout.setListener(new PasswordCompleteCallback(this));
        numberKeyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        numberKeyBoard.setKeyboardClickListener(new KeyboardClickCallback(this));
    }

    public static void setNewPassword(ConfirmPayPwdActivity activity, String oldPassword) {
        // Shows a progress dialog before the request goes out.
        CommonUtils.showProgressDialog(activity,
                activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.data_downloading),
                false,
                null);

        // The callback is given the plain password, while only the encoded copy goes into the
        // request.
        ConfirmPayPwdRequestCallback requestCallback = new ConfirmPayPwdRequestCallback(activity, oldPassword);
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        // String.getBytes uses the platform default charset, and Base64.DEFAULT ends its output
        // with a line break. So "123456" is sent as "MTIzNDU2" followed by a newline.
        params.put("new_password", Base64.encodeToString(oldPassword.getBytes(), Base64.DEFAULT));
        AppUtils.createRetrofitClient()
                .create(PayPasswordService.class)
                .setPayPassword(AppUtils.buildSignedStringParams(params))
                .enqueue(requestCallback);
    }

    /**
     * Unlike setNewPassword, this shows no progress dialog. The password is encoded the same way
     * under the "password" key, and VerifyPasswordCallback gets the reply.
     */
    public final void verifyPassword(String password) {
        VerifyPasswordCallback callback = new VerifyPasswordCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        AppUtils.createRetrofitClient().create(PayPasswordService.class)
                .verifyPayPassword(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    // 根据来源 source 决定输入密码后的处理
    public void handlePasswordInput(String password) {
        Intent intent;

        // Comes back as -1 when the extra is missing. No branch matches -1, so the input is then
        // ignored.
        int status = getIntent().getIntExtra("source", -1);

        if (1 == status) {
            // Each branch that starts an activity dismisses the progress dialog first. The verify,
            // protocol and finish branches leave the dialog as it is.
            CommonUtils.dismissProgressDialog();
            intent = new Intent(this, WalletBankCardActivity.class);
            // CLEAR_TOP brings back an existing WalletBankCardActivity and removes the screens
            // above it in the task. The first-confirm tracking event is sent before the start.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CommonUtils.trackCustomEvent(this, TrackingEvent.FIRST_CONFIRM_PASSWORD.eventName);
            startActivity(intent);
        } else if (2 == status) {
            // Sources 2, 4 and 13 all verify the entered password instead of navigating.
            verifyPassword(password);
        } else if (3 == status) {
            CommonUtils.dismissProgressDialog();
            intent = new Intent(this, WalletPayActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (4 == status) {
            verifyPassword(password);
        } else if (5 == status) {
            CommonUtils.dismissProgressDialog();
            intent = new Intent(this, WalletPayActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Only source 5 passes the plain password and the autoPaykey flag on to
            // WalletPayActivity.
            intent.putExtra("password", password);
            intent.putExtra("autoPaykey", getIntent().getBooleanExtra("autoPaykey", false));
            startActivity(intent);
        } else if (6 == status) {
            CommonUtils.dismissProgressDialog();
            intent = new Intent(this, OpenFreePwdActivity.class);
            // SINGLE_TOP is added here, so an OpenFreePwdActivity already at the top gets
            // onNewIntent instead of being recreated.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (7 == status) {
            CommonUtils.dismissProgressDialog();
            // Sources 7, 8 and 9 behave the same way, as do 10, 11 and 12 below.
            intent = new Intent(this, BalanceRechargeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (8 == status) {
            CommonUtils.dismissProgressDialog();
            intent = new Intent(this, BalanceRechargeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (9 == status) {
            CommonUtils.dismissProgressDialog();
            intent = new Intent(this, BalanceRechargeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (10 == status) {
            CommonUtils.dismissProgressDialog();
            intent = new Intent(this, BalanceWithdrawActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (11 == status) {
            CommonUtils.dismissProgressDialog();
            intent = new Intent(this, BalanceWithdrawActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (12 == status) {
            CommonUtils.dismissProgressDialog();
            intent = new Intent(this, BalanceWithdrawActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (13 == status) {
            verifyPassword(password);
        } else if (14 == status) {
            // An isOpen of true maps to 1; false or a missing extra maps to 0.
            int type = getIntent().getBooleanExtra("isOpen", false) ? 1 : 0;
            protocolRepository.setNoPasswordPayment(type, 20000, password, new ConfirmPayPwdCallback(this));
        } else if (15 == status) {
            String s = getIntent().getStringExtra("params");
            // Gson decodes the "params" extra from JSON into a string map, using the type held by
            // ParamsTypeHolder. The password goes to DeductContractCallback, not into the contract
            // parameters.
            Map<String, String> contentMap = new Gson().fromJson(s, new ParamsTypeHolder(this).type);
            protocolRepository.createDeductContract(contentMap, new DeductContractCallback(this, password));
        } else if (16 == status) {

            // Ends both this screen and SetPayPwdActivity.
            finishActivities(ConfirmPayPwdActivity.class, SetPayPwdActivity.class);
        }
    }

    public static void unbindBankCardWithCode(ConfirmPayPwdActivity activity, String code) {
        // Read under the "bankCardID" key. It is sent together with the code as "bank_card_id" and
        // "auth_code".
        String cardID = activity.getIntent().getStringExtra("bankCardID");
        UnbindBankCardCallback unbindCallback = new UnbindBankCardCallback(activity);
        Map<String, String> params = app.util.format.CommonUtils.newPairMap(
                "auth_code", code,
                "bank_card_id", cardID);
        AppUtils.createRetrofitClient().create(BankCardService.class)
                .unbindBankCard(AppUtils.buildSignedStringParams(params))
                .enqueue(unbindCallback);
    }
}
