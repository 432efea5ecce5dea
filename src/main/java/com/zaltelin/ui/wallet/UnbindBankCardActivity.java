/*
 * A screen for unbinding a bank card. It reads the card id from the launching intent and wires the
 * title back button, password input and number keyboard to listener objects that receive this
 * activity. The static helpers let those listeners and the network callbacks reach the views, and
 * start two signed requests. One verifies the pay password behind a progress dialog; the other
 * unbinds the card with an auth code. Each request is enqueued asynchronously, and its callback
 * also receives this activity.
 */
package com.zaltelin.ui.wallet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Base64;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.MapUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.bankcard.BankCardService;
import app.paypassword.PayPasswordService;
import app.wallet.handlers.VerifyPayPasswordCallback;
import app.wallet.handlers.UnbindBankCardCallback;
import app.wallet.handlers.UnbindBankCardCloseListener;
import app.wallet.handlers.UnbindKeyBoardListener;
import app.wallet.handlers.UnbindPasswordListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

import java.util.HashMap;

public class UnbindBankCardActivity extends BaseActivity {
    /**
     * Set once in onCreate from the intent, and sent unchanged as bank_card_id; it is null if the
     * extra was absent.
     */
    public String bankCardId;
    public TextView errorTip;
    public NumberKeyBoard numberKeyBoard;
    public PasswordLayout passwordLayout;

    // Sends the auth code to unbind the current bank card.
    public static void unbindBankCard(final UnbindBankCardActivity unbindBankCardActivity, final String s) {
        final String bankCardId = unbindBankCardActivity.bankCardId;
        final UnbindBankCardCallback callback = new UnbindBankCardCallback(unbindBankCardActivity);
        // The map is built from alternating key/value arguments, giving {auth_code=s,
        // bank_card_id=bankCardId}.
        final HashMap mapParams = MapUtils.newPairMap((Object) "auth_code", (Object) s, (Object) "bank_card_id", (Object) bankCardId);
        // The parameters are signed before sending, and enqueue returns at once; the outcome
        // reaches UnbindBankCardCallback on a later callback.
        AppUtils.createRetrofitClient().create(BankCardService.class).unbindBankCard(AppUtils.buildSignedStringParams(mapParams)).enqueue(callback);
    }

    /**
     * Static accessors like this one give the listener and callback classes, which hold only the
     * activity, access to its views.
     */
    public static PasswordLayout getPasswordLayout(final UnbindBankCardActivity unbindBankCardActivity) {
        return unbindBankCardActivity.passwordLayout;
    }

    public static NumberKeyBoard getNumberKeyBoard(final UnbindBankCardActivity unbindBankCardActivity) {
        return unbindBankCardActivity.numberKeyBoard;
    }

    public static TextView getErrorTip(final UnbindBankCardActivity unbindBankCardActivity) {
        return unbindBankCardActivity.errorTip;
    }

    // Shows a progress dialog and verifies the Base64-encoded pay password.
    public static void verifyPayPassword(final UnbindBankCardActivity unbindBankCardActivity, final String s) {
        final Context context = unbindBankCardActivity;
        final CharSequence charSequence = unbindBankCardActivity.getResources().getString(R.string.pleawse_wait);
        final CharSequence charSequence2 = unbindBankCardActivity.getResources().getString(R.string.unbinding_card);
        final boolean b = false;
        CommonUtils.showProgressDialog(context, charSequence, charSequence2, b, (DialogInterface.OnCancelListener) null);
        final VerifyPayPasswordCallback callback = new VerifyPayPasswordCallback(unbindBankCardActivity);
        final HashMap<String, String> mapParams = new HashMap<String, String>();
        // Flag 0 is Base64.DEFAULT, which adds a line terminator, so "123456" is sent as
        // "MTIzNDU2\n"; getBytes uses the platform default charset.
        mapParams.put("password", Base64.encodeToString(s.getBytes(), 0));
        AppUtils.createRetrofitClient().create(PayPasswordService.class).verifyPayPassword(AppUtils.buildSignedStringParams(mapParams)).enqueue(callback);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.unbind_bank_card_layout);
        // The extra key is case-sensitive and must match "bankCardID" exactly.
        this.bankCardId = this.getIntent().getStringExtra("bankCardID");
        final RelativeLayout relativeLayout = (RelativeLayout)this.findViewById(R.id.unbind_card_title);
        // The back button lives inside the included title bar, so it is looked up under that
        // RelativeLayout rather than the whole content view.
        relativeLayout.findViewById(R.id.common_title_back).setOnClickListener(new UnbindBankCardCloseListener(this));
        ((TextView)relativeLayout.findViewById(R.id.common_title_name)).setText("\u8eab\u4efd\u9a8c\u8bc1");
        // The views are stored in fields before the listeners are attached, so the static
        // accessors return non-null views once input can arrive.
        this.errorTip = (TextView)this.findViewById(R.id.error_tip);
        (this.passwordLayout = (PasswordLayout)this.findViewById(R.id.password_layout)).setListener(new UnbindPasswordListener(this));
        (this.numberKeyBoard = (NumberKeyBoard)this.findViewById(R.id.num_key_board)).setKeyboardClickListener(new UnbindKeyBoardListener(this));
    }
}
