/*
 * Cancel-button listener for WebAgreementDialog: closes it and, if a callback exists, continues
 * into WalletPayActivity.startPayAlt.
 */
package app.dialog;

import android.view.View;

import app.wallet.handlers.WalletPayHolder;
import app.wallet.handlers.WalletPayInfo;

import com.zaltelin.ui.wallet.WalletPayActivity;

public class WalletPaySecondaryListener implements View.OnClickListener {

    public final WebAgreementDialog dialog;

    public WalletPaySecondaryListener(WebAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (WebAgreementDialog.getCallback(dialog) != null){
            // The same cast rule applies: a non-WalletPayHolder callback throws ClassCastException
            // before startPayAlt runs.
            WalletPayInfo info = ((WalletPayHolder) WebAgreementDialog.getCallback(dialog)).info;
            WalletPayActivity.startPayAlt(info.payType, info.orderId, info.amount, info.remark);
        }
    }
}
