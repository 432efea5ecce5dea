package app.home.ui;

import app.parking.model2.Coupon;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.util.List;

/**
 * A page of coupons: it is shown, its last coupon id marks where the next page starts, and a
 * full page (20) allows loading more. A failed answer shows its message and keeps the list.
 */
public class CouponsConsumer implements Consumer {
    public final CouponListView view;

    public CouponsConsumer(CouponListView view) {
        this.view = view;
    }

    @Override
    public void accept(Object object) throws Exception {
        Response response = (Response) object;
        CommonUtils.dismissProgressDialog();
        List<Coupon> coupons = null;
        if (response.isSuccessful()) {
            coupons = (List<Coupon>) response.body();
            if (AppUtils.isNotEmptyList(coupons)) {
                CouponListView.setLastCouponIdOf(view, coupons.get(coupons.size() - 1).getPlatformCouponId());
            }
            CouponListView.refreshLayoutOf(view).setEnableLoadMore(coupons != null && coupons.size() >= 20);
        } else {
            AppUtils.showToast(CouponListView.contextOf(view),
                    AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
        }
        CouponListView.updateCouponList(view, coupons);
    }
}
