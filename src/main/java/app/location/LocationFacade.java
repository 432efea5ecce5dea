/*
 * Static entry points driving the two singleton managers. A start configures a new SDK client,
 * starts it, stores the caller's callback and registers the manager's listener; a stop clears the
 * callback and destroys the client. Fixes reach callers only through those listeners, which also
 * record them in LocationHolder.
 */
package app.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;

import platform.device.DeviceLocation;

public class LocationFacade {

    public static void startContinuousLocation(Context context, LocationCallback callback) {

        // continuous
        ContinuousLocationManager manager = ContinuousLocationManager.getInstance();
        // Destroys any client from an earlier start; if none can be built, client stays null and
        // the guarded steps are skipped.
        manager.configure(context);

        if (null != manager.client) {
            manager.client.startLocation();
        }

        // Set before the listener is registered, so the first delivery already sees this callback.
        manager.callback = callback;

        if (null != manager.client) {
            manager.client.setLocationListener(manager.locationListener);
        }
    }

    public static void startOnceLocation(Context context, LocationCallback callback) {

        // once
        OnceLocationManager manager = OnceLocationManager.getInstance();
        // A fixed position given by the zaltelin.location setting stands in for the device's fix
        final AMapLocation fixed = DeviceLocation.fix(context);
        if (fixed != null) {
            manager.callback = callback;
            // Posted, not called, so the fixed position arrives on the main thread after this
            // method returns, like a real fix. If stopOnceLocation clears the callback first, only
            // LocationHolder gets it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    OnceLocationManager.getInstance().locationListener.onLocationChanged(fixed);
                }
            });
            return;
        }
        manager.configure(context);

        if (null != manager.client) {
            manager.client.startLocation();
        }

        // Same object as manager.
        OnceLocationManager manager1 = OnceLocationManager.getInstance();
        manager1.callback = callback;

        if (null != manager1.client) {
            manager1.client.setLocationListener(manager1.locationListener);
        }
    }

    public static void stopContinuousLocation() {
        ContinuousLocationManager manager = ContinuousLocationManager.getInstance();

        // Cleared first so a fix arriving during teardown only updates LocationHolder.
        manager.callback = null;

        if (null != manager.client) {
            manager.client.unRegisterLocationListener(manager.locationListener);
        }

        if (null != manager.client) {
            manager.client.stopLocation();
        }

        if (null != manager.client) {
            manager.client.onDestroy();
            // Nulled so the next start builds a new client; a repeated stop only clears the
            // callback.
            manager.client = null;
            manager.clientOption = null;
        }
    }

    public static void stopOnceLocation() {
        OnceLocationManager manager = OnceLocationManager.getInstance();

        manager.callback = null;

        if (null != manager.client) {
            manager.client.unRegisterLocationListener(manager.locationListener);
        }

        if (null != manager.client) {
            manager.client.stopLocation();
        }

        if (null != manager.client) {
            manager.client.onDestroy();
            manager.client = null;
            manager.clientOption = null;
        }
    }

    public static AMapLocation getLastLocation() {
        return LocationHolder.getInstance().lastLocation;
    }

    public static double[] getDefaultCoordinates() {
        return LocationHolder.getInstance().getDefaultCoordinates();
    }
}
