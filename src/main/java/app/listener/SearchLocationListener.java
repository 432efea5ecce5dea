/*
 * Location callback for the search screen. A valid fix gives the activity its city code and then
 * starts a POI search. An invalid fix only shows a message.
 */
package app.listener;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.zaltelin.ui.SearchActiviy;

import app.location.LocationCallback;
import app.util.CommonUtils;
import app.util2.AppUtils;

/**
 * 定位回调。
 */
public class SearchLocationListener implements LocationCallback {
    public final SearchActiviy activity;


    public SearchLocationListener(SearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        Log.e("xxx", "onLocationChanged");
        // CommonUtils decides whether the fix is usable. The city code is set before searchPoi is
        // called.
        if (CommonUtils.isLocationValid(location)) {
            SearchActiviy.setCityCode(activity, location.getCityCode());
            SearchActiviy.searchPoi(activity);
        } else {
            AppUtils.showMessage(activity, "");
        }

    }
}
