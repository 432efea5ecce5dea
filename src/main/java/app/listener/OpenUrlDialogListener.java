/*
 * Confirmation callback that opens the holder's URL with an ACTION_VIEW intent started from the
 * holder's activity; the URL and activity come from the ParkingFeeDetailClickListener that created
 * the dialog.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import app.dialog2.ConfirmDialog;
import app.util.format.CommonUtils;

public class OpenUrlDialogListener implements ConfirmDialog.SureCallback {

    public final ParkingFeeDetailClickListener holder;

    public OpenUrlDialogListener(ParkingFeeDetailClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse(CommonUtils.newBuilderFrom("").append(holder.url).toString()));
        holder.activity.startActivity(intent);
    }
}
