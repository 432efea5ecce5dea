package app.wallet.handlers;

import app.result.SignedRequest;
import app.util.CommonUtils;

import com.zaltelin.ui.wallet.BankCardDetailActivity;
import com.zaltelin.ui.wallet.UnbindBankCardActivity;

import java.util.Map;

/**
 * The card is unbound: its detail closes at once, and the dialog's button closes the password
 * screen, back to the list of cards. A refusal is shown the same way.
 */
public class UnbindBankCardCallback extends DialogHost {
    public final UnbindBankCardActivity unbind;

    public UnbindBankCardCallback(UnbindBankCardActivity activity) {
        super(activity);
        this.unbind = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        unbind.finishActivities(BankCardDetailActivity.class);
        CommonUtils.showAlertDialogWithTitle(unbind, null, "银行卡已解绑", false, new BankCardUnbindDismissListener(this));
    }

    @Override
    public void onFailed(int code, String message) {
        CommonUtils.showAlertDialogWithTitle(unbind, null, message, false, new BankCardResultDismissListener(this));
    }
}
