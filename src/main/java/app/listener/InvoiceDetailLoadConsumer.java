/*
 * Handles the invoice order list response for InvoiceDetailActivity and dismisses the progress
 * dialog in both branches. A non-empty body goes to applyOrders. A failed response is parsed by
 * LinkHeaderUtils with no custom parser and shown as a toast.
 */
package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.InvoiceDetailActivity;
import retrofit2.Response;

import java.util.List;

public class InvoiceDetailLoadConsumer implements Consumer<Response<List>> {

    private final InvoiceDetailActivity activity;

    public InvoiceDetailLoadConsumer(InvoiceDetailActivity invoiceDetailActivity) {
        activity = invoiceDetailActivity;
    }

    @Override
    public void accept(Response<List> response) throws Exception {

        if (response.isSuccessful()) {
            CommonUtils.dismissProgressDialog();
            List orders = response.body();
            // A list that fails the non-empty check leaves the screen as it was, with no message.
            if (AppUtils.isNotEmptyList(orders)) {
                InvoiceDetailActivity.applyOrders(this.activity, orders);
            }
        } else {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
