/*
 * Click listener that, while the activity is not finishing, shows a confirm dialog displaying the
 * URL, with an OpenUrlDialogListener that opens that URL on confirm.
 */
package app.listener;

import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.ParkingFeeDetailActivity;

import app.dialog2.ConfirmDialog;

public class ParkingFeeDetailClickListener implements View.OnClickListener {

    public final ParkingFeeDetailActivity activity;
    public final String url;

    public ParkingFeeDetailClickListener(ParkingFeeDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Skips the dialog when the activity is finishing, since showing a dialog on a finishing
        // activity can fail.
        if (!activity.isFinishing()) {
            new ConfirmDialog(activity, R.style.Dialog, url,
                    "", "", new OpenUrlDialogListener(this)).show();
        }
    }
}
