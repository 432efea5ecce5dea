/*
 * Confirm callback for the arrears phone dialog. It builds a URI from the phone number held by the
 * owning click listener and starts an ACTION_VIEW intent from that listener's activity.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import app.dialog2.ConfirmDialog;
import app.log.LogHelper;

public class CallPhoneAction implements ConfirmDialog.SureCallback {
    public final ArrearageDialogClickListener arrearageClick;

    public CallPhoneAction(ArrearageDialogClickListener arrearageClick) {
        this.arrearageClick = arrearageClick;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(LogHelper.newBuilderFrom("").append(arrearageClick.phoneNumber).toString()));
        arrearageClick.activity.startActivity(intent);
    }
}
