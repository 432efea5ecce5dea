package com.zaltelin.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.LatLng;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import app.databinding2.FrameBinding;
import app.home.ui.ParkingMapPanel;
import app.listener.SearchParkCallback;
import app.listener.SearchParkLocationListener;
import app.listener.SearchParkPermissionCallback;
import app.location.LocationCallback;
import app.permission.PermissionCallback;
import app.util2.AppUtils;

/**
 * The lots around a place picked on the search screen: the parking map's panel in
 * its search mode, opened with the place ("lon", "lat", "searchKey", "cityCode"). The panel asks
 * for the location (SearchParkCallback), the fix measures the distances
 * (SearchParkLocationListener), and the lots around the place fill list and markers; a second tap
 * on a lot opens its page.
 */
public class SearchParkActivity extends BaseActivity {

    public FrameBinding binding;
    public ParkingMapPanel parkingView;
    public LocationCallback locationListener = new SearchParkLocationListener(this);
    public PermissionCallback permissionCallback = new SearchParkPermissionCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_park);
        parkingView = new ParkingMapPanel(this);
        ((android.widget.FrameLayout) findViewById(R.id.frame_layout)).addView(parkingView);
        parkingView.restoreState(savedInstanceState);
        parkingView.permissionRequestListener = new SearchParkCallback(this);
        parkingView.binding.backBtn.setOnClickListener(v -> finish());
        parkingView.showSearch(new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lon", 0)),
                getIntent().getStringExtra("searchKey"));
        parkingView.permissionRequestListener.onPermissionRequest();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppUtils.onPermissionResult(this, requestCode, permissions, grantResults, permissionCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        parkingView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        parkingView.pause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        parkingView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        parkingView.destroy();
    }

    public static ParkingMapPanel getParkingView(SearchParkActivity activity) {
        return activity.parkingView;
    }

    public static LocationCallback getLocationListener(SearchParkActivity activity) {
        return activity.locationListener;
    }

    public static PermissionCallback getPermissionCallback(SearchParkActivity activity) {
        return activity.permissionCallback;
    }
}
