/*
 * Fills the offline order detail list from a Retrofit response. A non-empty list becomes the list
 * view's data, and an empty or null list hides the view. A failed response shows its parsed error
 * body as a toast.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.OfflineOrderDetailActivity;

import java.util.ArrayList;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class OfflineOrderDataConsumer implements Consumer {

    public final OfflineOrderDetailActivity activity;

    public OfflineOrderDataConsumer(OfflineOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        Response response = (Response) t;
        // Runs before the branch so the progress dialog closes whether or not response.isSuccessful() holds.
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            ArrayList listPageElement = (ArrayList) response.body();
            // A null body and a zero-size body both hide the list; data set earlier is only
            // hidden, not replaced.
            if (listPageElement != null && listPageElement.size() > 0) {
                OfflineOrderDetailActivity.getBinding(activity).detailListView.setData(listPageElement);
            }else {
                OfflineOrderDetailActivity.getBinding(activity).detailListView.setVisibility(View.GONE);
            }
        }else {
            // The error text comes from the unsuccessful response's body, with no custom parser.
            String msg = LinkHeaderUtils.parseResponseBody(response,null);
            AppUtils.showToast(activity,msg);
        }
    }
}
