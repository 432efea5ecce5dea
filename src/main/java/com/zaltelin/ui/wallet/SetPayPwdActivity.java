/*
 * Runs the screen where the user enters a new payment password before confirming it. onCreate
 * hides the title back button and attaches PasswordCompleteListener to the password layout and
 * PayPwdKeyboardClickHandler to the keyboard, both holding this activity. onResume clears the
 * entry each time the screen is shown, and onBackPressed ignores back presses, so the user cannot
 * leave by going back. startConfirmPayPwd opens ConfirmPayPwdActivity with the password and the
 * launch source, adding further extras for some sources.
 */
package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.format.CommonUtils;
import app.parking.ui.handlers.PasswordCompleteListener;
import app.parking.ui.handlers.PayPwdKeyboardClickHandler;
import app.parking.tracking.TrackingEvent;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

/**
 * 设置支付密码界面
 */
public class SetPayPwdActivity extends BaseActivity {

    public PasswordLayout passwordLayout;
    public NumberKeyBoard numberKeyBoard;

    // Accessors used by the listener classes of this screen.
    public static PasswordLayout getPasswordLayout(SetPayPwdActivity activity) {
        return activity.passwordLayout;
    }

    public static NumberKeyBoard getNumberKeyBoard(SetPayPwdActivity activity) {
        return activity.numberKeyBoard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_payment_password);
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.set_payment_password_title);
        TextView tvTitle = (TextView) titleLayout.findViewById(R.id.common_title_name);
        tvTitle.setText("设置支付密码");

        View addView1 = titleLayout.findViewById(R.id.common_title_back);
        // Hiding the back arrow together with the empty onBackPressed leaves no back route out of
        // this screen.
        addView1.setVisibility(View.GONE);

        passwordLayout = (PasswordLayout) findViewById(R.id.password_layout);
        // The password layout reports through PasswordCompleteListener, which holds this activity
        // so it can call startConfirmPayPwd.
        passwordLayout.setListener(new PasswordCompleteListener(this));

        numberKeyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        numberKeyBoard.setKeyboardClickListener(new PayPwdKeyboardClickHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and again on every return, for example coming back from the
        // confirm screen, so the entry always starts empty.
        passwordLayout.clearInput();
    }

    /**
     * Chooses its extras by the source the screen was launched with; every branch from 1 to 16
     * starts ConfirmPayPwdActivity, and any other value starts nothing.
     */
    public void startConfirmPayPwd(String password) {
        // A missing source extra gives -1, which matches no branch, so a finished password then
        // opens no screen.
        int source = getIntent().getIntExtra("source", -1);
        Intent confirmIntent;
        // Sources 1, 2, 3, 6 to 12 and 16 forward only source, through copyIntExtra with the same
        // -1 default, and password.
        if (1 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            startActivity(confirmIntent);
            // Only source 1 logs the FIRST_SET_PASSWORD event, and only after the confirm screen
            // has been started.
            app.util.CommonUtils.trackCustomEvent(this, TrackingEvent.FIRST_SET_PASSWORD.eventName);
        } else if (2 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            startActivity(confirmIntent);
        } else if (3 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            startActivity(confirmIntent);
        } else if (4 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            confirmIntent.putExtra("password", password);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            startActivity(confirmIntent);
        } else if (5 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            confirmIntent.putExtra("password", password);
            // Sources 5, 13 and 14 put source directly from getIntExtra instead of through
            // copyIntExtra.
            confirmIntent.putExtra("source", getIntent().getIntExtra("source", -1));
            // Source 5 also forwards autoPaykey, which is false if the extra is missing.
            confirmIntent.putExtra("autoPaykey", getIntent().getBooleanExtra("autoPaykey", false));
            startActivity(confirmIntent);
        } else if (6 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            startActivity(confirmIntent);
        } else if (15 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            // Source 15 also forwards the params and userCarID strings, each null if the launching
            // intent lacks it.
            confirmIntent.putExtra("params", getIntent().getStringExtra("params"));
            confirmIntent.putExtra("userCarID", getIntent().getStringExtra("userCarID"));
            startActivity(confirmIntent);
        } else if (7 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            startActivity(confirmIntent);
        } else if (8 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            startActivity(confirmIntent);
        } else if (9 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            startActivity(confirmIntent);
        } else if (10 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            startActivity(confirmIntent);
        } else if (11 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            startActivity(confirmIntent);
        } else if (12 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            confirmIntent.putExtra("password", password);
            startActivity(confirmIntent);
        } else if (13 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            confirmIntent.putExtra("password", password);
            confirmIntent.putExtra("source", getIntent().getIntExtra("source", -1));
            // Source 13 also forwards bankCardID.
            confirmIntent.putExtra("bankCardID", getIntent().getStringExtra("bankCardID"));
            startActivity(confirmIntent);
        } else if (14 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            confirmIntent.putExtra("password", password);
            confirmIntent.putExtra("source", getIntent().getIntExtra("source", -1));
            // Source 14 also forwards isOpen, which is false if missing.
            confirmIntent.putExtra("isOpen", getIntent().getBooleanExtra("isOpen", false));
            startActivity(confirmIntent);
        } else if (16 == source) {
            confirmIntent = new Intent(this, ConfirmPayPwdActivity.class);
            confirmIntent.putExtra("password", password);
            CommonUtils.copyIntExtra(this, "source", -1, confirmIntent, "source");
            startActivity(confirmIntent);
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
        // Not calling super.onBackPressed() keeps the default behaviour, which would finish the
        // activity, from running.
        return;
    }
}
