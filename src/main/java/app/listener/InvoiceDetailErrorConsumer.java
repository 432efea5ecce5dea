/*
 * RxJava error consumer tied to a ViewInvoiceCallback. It closes the progress dialog and shows a
 * description of the error as a toast on that callback's invoice detail activity.
 */
package app.listener;

import io.reactivex.functions.Consumer;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

public class InvoiceDetailErrorConsumer implements Consumer {
    public final ViewInvoiceCallback handler;

    public InvoiceDetailErrorConsumer(ViewInvoiceCallback handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object input) throws Exception {
        Throwable throwable = (Throwable) input;
        CommonUtils.dismissProgressDialog();
        String description = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(this.handler.activity, description);
    }
}
