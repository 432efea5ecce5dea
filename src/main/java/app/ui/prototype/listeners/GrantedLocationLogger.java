/*
 * A LocationCallback used after a permission grant; it logs each AMapLocation it receives. The
 * constructor argument is not kept.
 */
package app.ui.prototype.listeners;

import app.location.LocationCallback;
import com.amap.api.location.AMapLocation;
import com.orhanobut.logger.Logger;

public class GrantedLocationLogger implements LocationCallback {
  public GrantedLocationLogger(DemoLocationPermissionCallback demoLocationPermissionCallback) {
  }

  @Override public void onLocationChanged(AMapLocation aMapLocation) {
    Logger.d(aMapLocation.toString());
  }
}
