/*
 * Sure-button listener for WebAgreementDialog: closes it and, when a callback exists, starts
 * payment through WalletPayActivity.startPay.
 */
package app.dialog;

import android.view.View;

import app.wallet.handlers.WalletPayHolder;
import app.wallet.handlers.WalletPayInfo;

import com.zaltelin.ui.wallet.WalletPayActivity;

public class WalletPayPrimaryListener implements View.OnClickListener {
    public final WebAgreementDialog dialog;

    public WalletPayPrimaryListener(WebAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (WebAgreementDialog.getCallback(dialog) != null){
            // The callback must be a WalletPayHolder; any other AgreementCallback makes this cast
            // throw ClassCastException.
            WalletPayInfo info = ((WalletPayHolder) WebAgreementDialog.getCallback(dialog)).info;
            WalletPayActivity.startPay(info.payType, info.orderId, info.amount, info.remark);
        }
    }
}
