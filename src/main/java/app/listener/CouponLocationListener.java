/*
 * Reacts to location fixes on the coupon parking list screen: a null fix or a non-success error
 * code reports failure to the activity, while a successful fix triggers a coupon load only if the
 * activity's stored location is not yet valid.
 */
package app.listener;

import com.amap.api.location.AMapLocation;
import com.zaltelin.ui.CouponParkingListActivity;

import app.location.LocationCallback;
import app.util.CommonUtils;

public class CouponLocationListener implements LocationCallback {

    public final CouponParkingListActivity activity;

    public CouponLocationListener(CouponParkingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            CouponParkingListActivity.onLocationFailed(activity);
            return;
        }
        if (!CommonUtils.isLocationValid(CouponParkingListActivity.getLocation(activity))) {
            CouponParkingListActivity.setLoading(activity, true);
            CouponParkingListActivity.loadCoupons(activity);
        }
    }
}
