/*
 * Permission callback for DemoLocationActivity. Request start, request end and a grant each call
 * LocationFacade.startOnceLocation on the activity, each with its own logging callback, so the
 * logs show which stage produced a location. A rationale or a denial only writes a fixed debug
 * message and requests no location.
 */
package app.ui.prototype.listeners;

import app.location.LocationFacade;
import app.permission.PermissionCallback;
import com.orhanobut.logger.Logger;
import com.zaltelin.ui.prototype.DemoLocationActivity;

public class DemoLocationPermissionCallback implements PermissionCallback {
  public final DemoLocationActivity activity;

  public DemoLocationPermissionCallback(DemoLocationActivity activity) {
    this.activity = activity;
  }

  @Override public void onRequestStart() {
    // Location is requested at request start, before any grant has arrived.
    LocationFacade.startOnceLocation(activity, new InitialLocationLogger(this));
  }

  @Override public void onRequestEnd() {
    LocationFacade.startOnceLocation(activity, new ReloadLocationLogger(this));
  }

  /**
   * The rationale case writes the same kind of fixed message as the denial case and starts no
   * location request.
   */
  @Override public void onPermissionsRationale(int requestCode, String[] permissions) {
    Logger.d("onPermissionsDeniedAfterReqNoLongerAsk");
  }

  @Override public void onPermissionsGranted(int requestCode, String[] permissions) {
    LocationFacade.startOnceLocation(activity, new GrantedLocationLogger(this));
  }

  @Override public void onPermissionsDenied(int requestCode, String[] permissions) {
    Logger.d("onPermissionsDeniedAfterReq");
  }
}
