/*
 * Shows the validity-date tips dialog for VerifyBankCardWithIdentity. It creates the dialog on the
 * first click and keeps it in the activity's cardInfo field for reuse.
 */
package app.wallet.handlers;

import android.view.View;

import app.dialog.ValidityDateTipsDialog;
import com.zaltelin.ui.wallet.VerifyBankCardWithIdentity;

public class VerifyCardDialogClickListener implements View.OnClickListener
{
    public final VerifyBankCardWithIdentity activity;

    public VerifyCardDialogClickListener(VerifyBankCardWithIdentity identity)
    {
        activity = identity;
    }

    @Override
    public void onClick(View v)
    {
        if (null == activity.cardInfo)
        {
            activity.cardInfo = new ValidityDateTipsDialog(activity);
        }
        // If the dialog is already showing, it is dismissed before show is called again, so a
        // repeated click re-shows the same instance.
        if (activity.cardInfo.isShowing())
        {
            activity.cardInfo.dismiss();
        }
        activity.cardInfo.show();
    }
}
