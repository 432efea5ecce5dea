/*
 * One-shot location result for the month card parking screen. On a good fix it stores longitude
 * and latitude in the activity. In every case it then loads the parking list.
 */
package app.apollo.callbacks;

import com.amap.api.location.AMapLocation;
import com.zaltelin.ui.apollo.MonthCardServiceActivity;

import app.location.LocationCallback;

/**
 * 停车月卡购买相关 - 定位结果回调
 */

public class MonthCardServiceLocationListener implements LocationCallback {

    public final MonthCardServiceActivity activity;

    public MonthCardServiceLocationListener(MonthCardServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // 定位失败时，也是不影响车场查询的
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            MonthCardServiceActivity.setLongitude(activity, amapLocation.getLongitude());
            MonthCardServiceActivity.setLatitude(activity, amapLocation.getLatitude());
            MonthCardServiceActivity.loadParkingList(activity);
        } else {
            MonthCardServiceActivity.loadParkingList(activity);
        }
    }
}
