package app.ui.prototype.listeners;

import app.location.LocationCallback;
import com.amap.api.location.AMapLocation;

public class GrantedLocationLogger implements LocationCallback {
  public GrantedLocationLogger(DemoLocationPermissionCallback demoLocationPermissionCallback) {
  }

  @Override public void onLocationChanged(AMapLocation aMapLocation) {
    b.m.a.e_2.a.a(aMapLocation.toString());
  }
}
