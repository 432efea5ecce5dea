package app.wallet.handlers;

import android.content.Intent;

import app.dialog2.ConfirmDialog;

import com.zaltelin.ui.wallet.SetPayPwdActivity;
import com.zaltelin.ui.wallet.WalletSettingActivity;

/**
 * 设置支付密码: from the settings' password row the new password is all (source 16); from the
 * small-amount row it also switches that pay (source 14, with isOpen).
 */
public class SetPayPwdDialogListener implements ConfirmDialog.SureCallback {
    public final WalletSettingCallback owner;

    public SetPayPwdDialogListener(WalletSettingCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSure() {
        WalletSettingActivity activity = owner.activity;
        Intent intent = new Intent(activity, SetPayPwdActivity.class);
        if (owner.isModifyPwd) {
            intent.putExtra("source", 16);
        } else {
            intent.putExtra("source", 14);
            intent.putExtra("isOpen", WalletSettingActivity.isOpen(activity));
        }
        activity.startActivity(intent);
    }
}
