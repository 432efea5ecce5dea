/*
 * Error handler for the invoice-list certification check. It shows a message derived from the
 * Throwable and leaves the invoiceCarIdentity view unchanged.
 */
package app.listener;

import com.zaltelin.ui.InvoiceListActivity;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 检查认证失败回调
 */
public class InvoiceListErrorConsumer implements Consumer {
    public final InvoiceListActivity activity;

    public InvoiceListErrorConsumer(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        AppUtils.showMessage(activity, AppUtils.getThrowableMessage(t));
    }
}
