package app.listener;

import android.view.View;

import com.zaltelin.ui.InvoiceListActivity;

import java.util.ArrayList;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * Handles one page of invoices. With no valid keyword, the stored invoices and the adapter are
 * cleared first. With a keyword, the page is appended to what is already there.
 */
public class InvoiceListResultConsumer implements Consumer {

    public final InvoiceListActivity activity;
    public final String keyword;

    public InvoiceListResultConsumer(InvoiceListActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void accept(Object t) throws Exception {
        Response response = (Response) t;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {

            ArrayList newInvoice = (ArrayList) response.body();
            if (!AppUtils.isValidText(keyword)) {
                if (InvoiceListActivity.getInvoices(activity) != null) {
                    InvoiceListActivity.getInvoices(activity).clear();
                }
                if (InvoiceListActivity.getAdapter(activity) != null) {
                    InvoiceListActivity.getAdapter(activity).clear();
                    InvoiceListActivity.getAdapter(activity).notifyDataSetChanged();
                }
            }

            // Pull-to-load is on only while the response carries a next page link, so the last
            // page turns it off.
            InvoiceListActivity.setNextLink(activity, LinkHeaderUtils.getNextPageLink(response));

            if (AppUtils.isValidText(InvoiceListActivity.getNextLink(activity))) {
                InvoiceListActivity.getBinding(activity).invoiceListView.setPullLoadEnable(true);
            } else {
                InvoiceListActivity.getBinding(activity).invoiceListView.setPullLoadEnable(false);
            }

            // An empty page keeps the current list if anything is shown. Only when nothing is
            // shown does the empty view replace the list and the bottom bar.
            if (AppUtils.isNotEmptyList(newInvoice)) {
                InvoiceListActivity.getInvoices(activity).addAll(newInvoice);
                InvoiceListActivity.showInvoices(activity,InvoiceListActivity.getInvoices(activity));
                InvoiceListActivity.updateView(activity);
                InvoiceListActivity.getBinding(activity).invoiceListView.stopRefresh();
                InvoiceListActivity.getBinding(activity).emptyView.setVisibility(View.GONE);
            } else if (InvoiceListActivity.getShownInvoices(activity).isEmpty()) {
                InvoiceListActivity.getBinding(activity).emptyView.setVisibility(View.VISIBLE);
                InvoiceListActivity.getBinding(activity).invoiceListView.setVisibility(View.GONE);
                InvoiceListActivity.getBinding(activity).bottomView.setVisibility(View.GONE);
            }

            // The loading flag is cleared on both paths so another page can be requested.
            InvoiceListActivity.setLoading(activity, false);
        } else {

            InvoiceListActivity.getBinding(activity).invoiceListView.stopRefresh();
            InvoiceListActivity.setLoading(activity, false);

            CommonUtils.dismissProgressDialog();
            String msg = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, msg);
        }
    }
}
