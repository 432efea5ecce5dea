package app.parking.ui;

import com.zaltelin.ui.InvoiceHistoryActivity;

import java.util.ArrayList;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.InvoiceApply;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * Handles one page of invoice applications: the first page replaces what is shown, later pages are
 * appended. The next-page address of the Link header becomes the cursor of the next request, and
 * loading more is on only while there is one.
 */
public class InvoiceHistoryLoadConsumer implements Consumer<Response<ArrayList<InvoiceApply>>> {
    public final InvoiceHistoryActivity activity;

    public InvoiceHistoryLoadConsumer(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Response<ArrayList<InvoiceApply>> response) throws Exception {
        CommonUtils.dismissProgressDialog();
        activity.loading = false;
        InvoiceHistoryActivity.getBinding(activity).dragList.stopLoading();
        if (!response.isSuccessful()) {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
            return;
        }
        if (!AppUtils.isValidText(InvoiceHistoryActivity.getKeyword(activity))) {
            InvoiceHistoryActivity.getInvoiceApplies(activity).clear();
        }
        InvoiceHistoryActivity.setKeyword(activity, LinkHeaderUtils.getNextPageLink(response));
        InvoiceHistoryActivity.getBinding(activity).dragList.setPullLoadEnable(
                AppUtils.isValidText(InvoiceHistoryActivity.getKeyword(activity)));
        ArrayList<InvoiceApply> applies = response.body();
        if (AppUtils.isNotEmptyList(applies)) {
            InvoiceHistoryActivity.getInvoiceApplies(activity).addAll(applies);
        }
        InvoiceHistoryActivity.refreshAdapter(activity);
    }
}
