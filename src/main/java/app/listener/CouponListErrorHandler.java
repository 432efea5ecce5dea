/*
 * Error Consumer for the coupon parking list request: it first dismisses the progress dialog held
 * by CommonUtils, then shows the error text from LinkHeaderUtils.describeError as a toast.
 */
package app.listener;

import com.zaltelin.ui.CouponParkingListActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import io.reactivex.functions.Consumer;

public class CouponListErrorHandler implements Consumer {

    public final CouponParkingListActivity activity;

    public CouponListErrorHandler(CouponParkingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        String msg = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(activity, msg);
    }
}
