package app.home.ui;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * A coupon page that could not be fetched: the message is shown and the list ends its refresh.
 */
public class CouponsErrorConsumer implements Consumer {
    public final CouponListView view;

    public CouponsErrorConsumer(CouponListView view) {
        this.view = view;
    }

    @Override
    public void accept(Object object) throws Exception {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(CouponListView.contextOf(view), AppUtils.errorMessage((Throwable) object));
        CouponListView.updateCouponList(view, null);
    }
}
