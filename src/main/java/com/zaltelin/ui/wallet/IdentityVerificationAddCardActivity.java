/*
 * Runs the identity-verification screen used when adding a card, where a password box is filled
 * from a numeric keypad. The title back button, the password events and the keypad clicks each go
 * to a handler object that is built with this activity. Those handlers read the two views back
 * through the static getters.
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wallet.handlers.AddCardBackClickListener;
import app.wallet.handlers.AddCardKeyboardListener;
import app.wallet.handlers.AddCardPasswordListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

public class IdentityVerificationAddCardActivity extends BaseActivity {
    public NumberKeyBoard numberKeyBoard;

    public PasswordLayout passwordLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_identity_verification_add_card);

        // The title bar is an included layout, so its name text and back button are looked up
        // inside it rather than in the whole content view.
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.identity_verification_title);
        TextView titleTextView = (TextView) titleLayout.findViewById(R.id.common_title_name);
        titleTextView.setText("身份验证");
        View backView = titleLayout.findViewById(R.id.common_title_back);
        backView.setOnClickListener(new AddCardBackClickListener(this));

        passwordLayout = (PasswordLayout) findViewById(R.id.password_layout);
        passwordLayout.setListener(new AddCardPasswordListener(this));

        numberKeyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        numberKeyBoard.setKeyboardClickListener(new AddCardKeyboardListener(this));
    }

    /**
     * Static getter that takes the activity explicitly. It returns null if called before onCreate
     * has assigned the field.
     */
    public static PasswordLayout getPasswordLayout(IdentityVerificationAddCardActivity activity) {
        return activity.passwordLayout;
    }

    public static NumberKeyBoard getNumberKeyBoard(IdentityVerificationAddCardActivity activity) {
        return activity.numberKeyBoard;
    }
}
