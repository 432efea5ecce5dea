/*
 * Error consumer for the invoice detail screen that holds the activity directly rather than
 * through a callback. It closes the progress dialog, then shows the error text from
 * LinkHeaderUtils.describeError as a toast.
 */
package app.listener;

import io.reactivex.functions.Consumer;

import com.zaltelin.ui.ViewInvoiceDetailActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

public class InvoiceDetailErrorConsumer2 implements Consumer {
    public final ViewInvoiceDetailActivity activity;

    public InvoiceDetailErrorConsumer2(ViewInvoiceDetailActivity viewInvoiceDetailActivity) {
        this.activity = viewInvoiceDetailActivity;
    }

    @Override
    public void accept(Object error) throws Exception {
        Throwable throwable = (Throwable) error;
        CommonUtils.dismissProgressDialog();
        String description = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(this.activity, description);
    }
}
