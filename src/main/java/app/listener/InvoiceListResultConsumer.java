/*
 * Handles a Retrofit page of invoices for the invoice list screen. On a first page it resets the
 * activity's orders, items and adapter checks. It stores the next-page link for later loads,
 * appends the new invoices and rebuilds the rows, or shows the empty layout when nothing is
 * listed. On failure it stops the refresh, clears the loading flag and toasts the parsed error
 * body. All screen state is read and written through the activity's static accessors.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.InvoiceListActivity;

import java.util.ArrayList;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class InvoiceListResultConsumer implements Consumer {

    public final InvoiceListActivity activity;
    /**
     * When this is not valid text, the response is treated as a first page and earlier rows and
     * checks are cleared.
     */
    public final String keyword;

    public InvoiceListResultConsumer(InvoiceListActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void accept(Object t) throws Exception {
        Response response = (Response) t;
        // Dismissed before the branch, so the progress dialog closes on success and on failure
        // alike.
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {

            ArrayList newInvoice = (ArrayList) response.body();
            if (!AppUtils.isValidText(keyword)) {
                // Items are cleared only together with orders, under the orders null check.
                if (InvoiceListActivity.getOrders(activity) != null) {
                    InvoiceListActivity.getOrders(activity).clear();
                    InvoiceListActivity.getItems(activity).clear();
                }
                if (InvoiceListActivity.getAdapter(activity) != null) {
                    InvoiceListActivity.getAdapter(activity).clearChecked();
                    InvoiceListActivity.getAdapter(activity).notifyDataSetChanged();
                }
            }

            // The activity's keyword now holds the next-page link from the response headers.
            // Pull-up loading stays enabled only while that link is valid text, so the last page
            // disables it.
            InvoiceListActivity.setKeyword(activity, LinkHeaderUtils.getNextPageLink(response));

            if (AppUtils.isValidText(InvoiceListActivity.getKeyword(activity))) {
                InvoiceListActivity.getBinding(activity).paymentRecordList.setPullLoadEnable(true);
            } else {
                InvoiceListActivity.getBinding(activity).paymentRecordList.setPullLoadEnable(false);
            }

            // New invoices are appended, then items are rebuilt from the whole order list, not
            // just this page. An empty page leaves existing rows alone; the no-result layout
            // appears only when no items remain, for example after an empty first page.
            if (AppUtils.isNotEmptyList(newInvoice)) {
                InvoiceListActivity.getOrders(activity).addAll(newInvoice);
                InvoiceListActivity.fillItems(activity,InvoiceListActivity.getOrders(activity));
                InvoiceListActivity.refreshAdapter(activity);
                InvoiceListActivity.getBinding(activity).paymentRecordList.stopRefresh();
                InvoiceListActivity.getBinding(activity).noResultLayout.setVisibility(View.GONE);
            } else if (InvoiceListActivity.getItems(activity).isEmpty()) {
                InvoiceListActivity.getBinding(activity).noResultLayout.setVisibility(View.VISIBLE);
                InvoiceListActivity.getBinding(activity).paymentRecordList.setVisibility(View.GONE);
                InvoiceListActivity.getBinding(activity).payLayout.setVisibility(View.GONE);
            }

            // Runs after either data outcome, so the list's load-more state and the loading flag
            // always reset on success.
            InvoiceListActivity.getBinding(activity).paymentRecordList.stopLoading();
            InvoiceListActivity.setLoading(activity, false);
        } else {

            InvoiceListActivity.getBinding(activity).paymentRecordList.stopRefresh();
            InvoiceListActivity.setLoading(activity, false);

            CommonUtils.dismissProgressDialog();
            String msg = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, msg);
        }
    }
}
