/*
 * A LocationCallback that logs each AMapLocation it receives with Logger.d. The
 * DemoLocationActivity argument is not kept.
 */
package app.ui.prototype.listeners;

import app.location.LocationCallback;
import com.amap.api.location.AMapLocation;
import com.orhanobut.logger.Logger;
import com.zaltelin.ui.prototype.DemoLocationActivity;

public class DemoLocationChangeLogger implements LocationCallback {
  public DemoLocationChangeLogger(DemoLocationActivity demoLocationActivity) {
  }

  @Override public void onLocationChanged(AMapLocation aMapLocation) {
    Logger.d(aMapLocation.toString());
  }
}
