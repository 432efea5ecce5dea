/*
 * Click listener that closes the invoice detail screen by finishing the activity it holds, serving
 * as that screen's back action.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ViewInvoiceDetailActivity;

public class ViewInvoiceBackListener implements View.OnClickListener {
    public final ViewInvoiceDetailActivity activity;

    public ViewInvoiceBackListener(ViewInvoiceDetailActivity viewInvoiceDetailActivity) {
        this.activity = viewInvoiceDetailActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
