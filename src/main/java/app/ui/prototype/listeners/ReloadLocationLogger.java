package app.ui.prototype.listeners;

import app.location.LocationCallback;
import com.amap.api.location.AMapLocation;

public class ReloadLocationLogger implements LocationCallback {
  public ReloadLocationLogger(DemoLocationPermissionCallback demoLocationPermissionCallback) {
  }

  @Override public void onLocationChanged(AMapLocation aMapLocation) {
    b.m.a.e_2.a.a(aMapLocation.toString());
  }
}
