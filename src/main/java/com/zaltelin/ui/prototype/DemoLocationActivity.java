package com.zaltelin.ui.prototype;

import android.os.Bundle;

import app.location.LocationFacade;
import app.permission.PermissionCallback;
import app.permission.PermissionConstants;
import app.ui.prototype.listeners.DemoLocationChangeLogger;
import app.ui.prototype.listeners.DemoLocationPermissionCallback;
import app.util2.AppUtils;

import com.zaltelin.ui.base.BaseActivity;

/**
 * Prototype of the location: asks for the location permission, then logs the device's fix once
 * (already granted, granted now, or granted at install) and each fix while the screen is open.
 */
public class DemoLocationActivity extends BaseActivity {

    public static final int REQUEST_LOCATION = 1;

    public PermissionCallback permissionCallback = new DemoLocationPermissionCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocationFacade.startContinuousLocation(this, new DemoLocationChangeLogger(this));
        AppUtils.requestPermissionsWithCallback(this, PermissionConstants.LOCATION_PERMISSIONS, REQUEST_LOCATION, permissionCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            AppUtils.onPermissionResult(this, requestCode, permissions, grantResults, permissionCallback);
        }
    }

    @Override
    public void onDestroy() {
        LocationFacade.stopContinuousLocation();
        super.onDestroy();
    }
}
