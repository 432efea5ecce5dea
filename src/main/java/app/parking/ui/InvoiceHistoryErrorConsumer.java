package app.parking.ui;

import com.zaltelin.ui.InvoiceHistoryActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * Error handler of an invoice history page request: closes the progress dialog, lets another page
 * be asked for and shows the described error.
 */
public class InvoiceHistoryErrorConsumer implements Consumer<Throwable> {
    public final InvoiceHistoryActivity activity;

    public InvoiceHistoryErrorConsumer(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CommonUtils.dismissProgressDialog();
        activity.loading = false;
        InvoiceHistoryActivity.getBinding(activity).dragList.stopLoading();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
