/*
 * Singleton that owns the one-shot SDK client and its options. configure rebuilds both, and
 * LocationFacade starts the client, sets callback and registers locationListener, whose single
 * instance is reused across clients.
 */
package app.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class OnceLocationManager {

    public AMapLocationClient client = null;
    public AMapLocationClientOption clientOption = null;
    public AMapLocationListener locationListener = new OnceLocationListener(this);

    public LocationCallback callback;

    public static OnceLocationManager instance = null;
    public synchronized static OnceLocationManager getInstance() {
        if (instance == null) {
            instance = new OnceLocationManager();
        }
        return instance;
    }

    public void configure(Context context) {
        // amap
        // The SDK builds no client before it is told that the user agreed to the privacy policy,
        // which the user did on the first screen; a client it still refuses leaves no location.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        // The old client is stopped, unregistered from the shared listener and destroyed, so it
        // delivers nothing more.
        if (client != null) {
            client.stopLocation();
            client.unRegisterLocationListener(locationListener);
            client.onDestroy();
            client = null;
        }
        try {
            // The application context is passed so the client holds no shorter-lived context.
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            // Callers test client for null; clientOption keeps its earlier value.
            client = null;
            return;
        }
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Unlike the continuous client, GPS is not preferred, an address is requested, and one fix
        // is taken per start.
        clientOption.setGpsFirst(false);
        clientOption.setHttpTimeOut(30000);
        clientOption.setNeedAddress(true);
        clientOption.setOnceLocation(true);
        clientOption.setOnceLocationLatest(false);
        // A static call, not tied to this clientOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        clientOption.setSensorEnable(true);
        clientOption.setWifiScan(true);
        clientOption.setLocationCacheEnable(false);
        clientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        // Options must be set before startLocation, which LocationFacade calls after configure.
        client.setLocationOption(clientOption);
    }
}
