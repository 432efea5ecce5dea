/*
 * Shows the bought service's description in an alert dialog from the adapter's context, passing
 * three boolean flags to showAlertDialogWithFlag and a DismissDialogListener, so confirming closes
 * the dialog.
 */
package app.ui.adapter;

import android.view.View;

import app.util.CommonUtils;

import com.rallenex.biz_apollo.bo.BoughtService;

public class ServiceActionClickListener implements View.OnClickListener {
    public final MonthCardServiceAdapter acAdapter;
    public final BoughtService service;

    public ServiceActionClickListener(MonthCardServiceAdapter acadapter, BoughtService bs) {
        this.acAdapter = acadapter;
        this.service = bs;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.showAlertDialogWithFlag(this.acAdapter.context, "", this.service.getDescription(), "", false, true, false, new DismissDialogListener(this));
    }
}
