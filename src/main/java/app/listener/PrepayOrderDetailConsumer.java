/*
 * Fills the prepay order fee detail list from the response after closing the progress dialog. A
 * null or empty list hides the view, and a non-empty one is passed to it. A failed response shows
 * the parsed error body.
 */
package app.listener;

import android.view.View;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;

import com.zaltelin.ui.PrepayOrderDetailActivity;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class PrepayOrderDetailConsumer implements Consumer {

    public final PrepayOrderDetailActivity activity;

    public PrepayOrderDetailConsumer(PrepayOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            ArrayList list = (ArrayList) response.body();
            // size() <= 0 is the same as an empty test here, since a list size is never negative.
            if (list == null || list.size() <= 0) {
                PrepayOrderDetailActivity.getBinding(activity).feeDetailList.setVisibility(View.GONE);
            } else {
                PrepayOrderDetailActivity.getBinding(activity).feeDetailList.setData(list);
            }
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
