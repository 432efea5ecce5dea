/*
 * Runs the password-entry panel for opening password-free payment, backed by a ProtocolRepository.
 * openFreePwd asks the repository to create a deduct contract, and authenticate signs a contract
 * by its number and the password. Each of the two passes a callback that holds this activity.
 * Keypad, password and back-button events go to handler objects, which reach the views through the
 * static getters.
 */
package com.zaltelin.ui.wallet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.protocol.ProtocolRepository;
import app.wallet.handlers.AuthBackClickListener;
import app.wallet.handlers.AuthKeyboardListener;
import app.wallet.handlers.AuthOpenFreePwdCallback;
import app.wallet.handlers.AuthPasswordListener;
import app.wallet.handlers.AuthVerifyCallback;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

import java.util.Map;

public class OpenFreePwdAuthenticationActivity extends BaseActivity {

    public NumberKeyBoard numberKeyBoard;

    public PasswordLayout passwordLayout;

    /**
     * Created in onCreate. Both openFreePwd and authenticate read this field, so they need
     * onCreate to have run first.
     */
    public ProtocolRepository presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.half_pannel_authentication_layout);

        RelativeLayout halfPannelTitle = (RelativeLayout) findViewById(R.id.half_pannel_title);
        halfPannelTitle.findViewById(R.id.common_title_back).setOnClickListener(new AuthBackClickListener(this));
        TextView titleTextView = (TextView) halfPannelTitle.findViewById(R.id.common_title_name);
        titleTextView.setText("身份验证");

        presenter = new ProtocolRepository();

        passwordLayout = (PasswordLayout) findViewById(R.id.password_layout);
        passwordLayout.setListener(new AuthPasswordListener(this));

        numberKeyBoard = (NumberKeyBoard) findViewById(R.id.num_key_board);
        numberKeyBoard.setKeyboardClickListener(new AuthKeyboardListener(this));
    }

    /**
     * Shows a progress dialog, then hands params to createDeductContract. The password is not part
     * of that call; it is stored in AuthOpenFreePwdCallback together with the activity.
     */
    public static void openFreePwd(OpenFreePwdAuthenticationActivity openFreePwdAuthenticationActivity, Map params, String password) {
        CommonUtils.showProgressDialog(openFreePwdAuthenticationActivity, openFreePwdAuthenticationActivity.getResources().getString(R.string.pleawse_wait), openFreePwdAuthenticationActivity.getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        ProtocolRepository protocolRepository = openFreePwdAuthenticationActivity.presenter;
        AuthOpenFreePwdCallback callback = new AuthOpenFreePwdCallback(openFreePwdAuthenticationActivity, password);
        protocolRepository.createDeductContract(params, callback);
    }

    /**
     * Unlike openFreePwd, this method opens no progress dialog of its own. contractNo and password
     * go straight to signDeductContract, and the result arrives in AuthVerifyCallback.
     */
    public static void authenticate(OpenFreePwdAuthenticationActivity openFreePwdAuthenticationActivity, String contractNo, String password) {
        ProtocolRepository protocolRepository = openFreePwdAuthenticationActivity.presenter;
        AuthVerifyCallback callback = new AuthVerifyCallback(openFreePwdAuthenticationActivity);
        protocolRepository.signDeductContract(contractNo, password, callback);
    }

    public static PasswordLayout getPasswordLayout(OpenFreePwdAuthenticationActivity activity) {
        return activity.passwordLayout;
    }

    public static NumberKeyBoard getNumberKeyBoard(OpenFreePwdAuthenticationActivity activity) {
        return activity.numberKeyBoard;
    }
}
