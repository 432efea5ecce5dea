/*
 * Opens the upload car identity picture screen from the invoice list on click, using a plain
 * explicit intent with no extras and no result request.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.InvoiceListActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

public class UploadCarIdentityClickListener implements View.OnClickListener {

    public final InvoiceListActivity activity;

    public UploadCarIdentityClickListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UploadCarIdentityPicActivity.class);
        activity.startActivity(intent);
    }
}
