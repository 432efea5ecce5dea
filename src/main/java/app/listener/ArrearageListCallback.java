/*
 * Fills the arrearage list on the detail screen from a Retrofit response: a non-empty list goes to
 * the list view, an empty or missing one hides the view, and an error response becomes a toast.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ArrearageSingleDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ArrearageListCallback implements Consumer {

    public final ArrearageSingleDetailActivity activity;

    public ArrearageListCallback(ArrearageSingleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            ArrayList result = (ArrayList) response.body();
            // Both a null body and a list of size 0 take the else branch and hide the view.
            if (result != null && result.size() > 0) {
                ArrearageSingleDetailActivity.getBinding(activity).arrearageListView.setData(result);
            } else {
                ArrearageSingleDetailActivity.getBinding(activity).arrearageListView.setVisibility(View.GONE);
            }
        } else {
            String msg = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, msg);
        }
    }
}
