/*
 * Runs a half-panel password screen that turns no-password payment on or off. onCreate reads
 * isOpen from the intent, creates the ProtocolRepository and attaches the back, password and
 * keyboard handlers, each holding this activity. The static submitPassword shows a progress dialog
 * and sends the isOpen flag as 1 or 0, a fixed limit and the password to setNoPasswordPayment,
 * with SmallAmountAuthCallback receiving the result.
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.protocol.ProtocolRepository;
import app.wallet.handlers.SmallAmountAuthCallback;
import app.parking.ui.handlers.SmallAmountBackClickHandler;
import app.parking.ui.handlers.SmallAmountKeyboardClickHandler;
import app.parking.ui.handlers.SmallAmountPasswordListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

/**
 * 小额身份验证界面
 */
public class SmallAmountAuthenticationActivity extends BaseActivity {

    public PasswordLayout passwordLayout;
    public NumberKeyBoard numberKeyBoard;

    /**
     * Taken from the isOpen extra, false if missing, and sent by submitPassword as 1 for true and
     * 0 for false.
     */
    public boolean isOpen;
    /**
     * Created in onCreate, so submitPassword relies on onCreate having run.
     */
    public ProtocolRepository authHelper;

    // Accessors used by the listener classes of this screen.
    public static PasswordLayout getPasswordLayout(SmallAmountAuthenticationActivity activity) {
        return activity.passwordLayout;
    }

    public static NumberKeyBoard getNumberKeyBoard(SmallAmountAuthenticationActivity activity) {
        return activity.numberKeyBoard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.half_pannel_authentication_layout);
        authHelper = new ProtocolRepository();
        isOpen = getIntent().getBooleanExtra("isOpen", false);
        RelativeLayout actionBar = (RelativeLayout) findViewById(R.id.half_pannel_title);
        actionBar.findViewById(R.id.common_title_back)
                .setOnClickListener(new SmallAmountBackClickHandler(this));
        TextView titleView = (TextView) actionBar.findViewById(R.id.common_title_name);
        titleView.setText("身份验证");

        passwordLayout = (PasswordLayout) findViewById(R.id.password_layout);
        passwordLayout.setListener(new SmallAmountPasswordListener(this));

        numberKeyBoard = (NumberKeyBoard) findViewById(R.id.num_key_board);
        numberKeyBoard.setKeyboardClickListener(new SmallAmountKeyboardClickHandler(this));
    }

    /**
     * Static and given the activity, so the password listener class can call it.
     */
    public static void submitPassword(SmallAmountAuthenticationActivity activity, String password) {
        CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.data_downloading), false, null);
        int isOpenInt = activity.isOpen ? 1 : 0;
        // The limit is always 20000, whatever the value of isOpen.
        int limit = 20000;
        SmallAmountAuthCallback callback = new SmallAmountAuthCallback(activity);
        activity.authHelper.setNoPasswordPayment(isOpenInt, limit, password, callback);
    }
}
