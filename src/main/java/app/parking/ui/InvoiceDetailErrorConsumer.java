package app.parking.ui;

import com.zaltelin.ui.InvoiceDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * Error handler of the invoice application request: closes the progress dialog and shows the
 * described error.
 */
public class InvoiceDetailErrorConsumer implements Consumer<Throwable> {
    public final InvoiceDetailActivity activity;

    public InvoiceDetailErrorConsumer(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
