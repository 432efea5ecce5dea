/*
 * Handles a page of the coupon parking list. It dismisses the progress dialog on every response.
 * On success it reads the next-page URL from the HTTP Link header, enables load-more on the
 * refresh layout only when such a URL is present, and passes the body to showParkings. An error
 * response becomes a toast.
 */
package app.listener;

import com.zaltelin.ui.CouponParkingListActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class CouponListResponseHandler implements Consumer {

    public final CouponParkingListActivity activity;

    public CouponListResponseHandler(CouponParkingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            // The next link is reset first, so a response without a Link header leaves it null and
            // turns load-more off instead of keeping the previous page's link.
            CouponParkingListActivity.setNextLink(activity, null);
            String linkHeader = response.headers().get("Link");
            if (linkHeader != null) {
                CouponParkingListActivity.setNextLink(activity, LinkHeaderUtils.extractNextLink(linkHeader));
            }
            if (AppUtils.isValidText(CouponParkingListActivity.getNextLink(activity))) {
                activity.binding.refreshLayout.setEnableLoadMore(true);
            } else {
                activity.binding.refreshLayout.setEnableLoadMore(false);
            }
            CouponParkingListActivity.showParkings(activity, (ArrayList) response.body());
        } else {
            String msg = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, msg);
        }
    }
}
