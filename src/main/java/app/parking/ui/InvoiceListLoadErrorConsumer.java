package app.parking.ui;

import com.zaltelin.ui.InvoiceListActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * Error handler of an invoice list page request: closes the progress dialog, stops the list's
 * loading state so another page can be asked for, and shows the described error.
 */
public class InvoiceListLoadErrorConsumer implements Consumer {
    public final InvoiceListActivity activity;

    public InvoiceListLoadErrorConsumer(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        InvoiceListActivity.getBinding(activity).paymentRecordList.stopLoading();
        InvoiceListActivity.setLoading(activity, false);
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(e));
    }
}
