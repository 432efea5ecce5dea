package modules.app.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.AppUtils;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;

/**
 * 确认提现 works for an amount above zero and within the balance that can be withdrawn; a larger
 * one is pointed out. With no card the button stays as add-card mode set it.
 */
public class WithdrawAmountTextWatcher implements TextWatcher {
    public final BalanceWithdrawActivity activity;

    public WithdrawAmountTextWatcher(BalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    /** The amount in yuan, 0 when the text is no amount. */
    public static double yuan(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (BalanceWithdrawActivity.getSelectedCard(activity) == null) {
            return;
        }
        double amount = yuan(s.toString());
        boolean withinLimit = amount <= BalanceWithdrawActivity.getWithdrawLimit(activity);
        if (!withinLimit) {
            AppUtils.showToast(activity, "超出可提现余额");
        }
        BalanceWithdrawActivity.getSubmitButton(activity).setEnabled(amount > 0 && withinLimit);
    }
}
