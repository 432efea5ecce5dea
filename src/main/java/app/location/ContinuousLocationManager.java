package app.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public final class ContinuousLocationManager {

    public AMapLocationClient client = null;
    public AMapLocationClientOption clientOption = null;
    public AMapLocationListener locationListener = new ContinuousLocationListener(this);

    public LocationCallback callback;

    public static ContinuousLocationManager instance = null;
    public synchronized static ContinuousLocationManager getInstance() {
        if (instance == null) {
            instance = new ContinuousLocationManager();
        }
        return instance;
    }

    /**
     * Each call destroys any previous client and replaces client and clientOption with new ones.
     * Otherwise only stopContinuousLocation destroys a client.
     */
    public void configure(Context context) {
        // amap
        // The SDK builds no client before it is told that the user agreed to the privacy policy,
        // which the user did on the first screen; a client it still refuses leaves no location.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        if (client != null) {
            client.stopLocation();
            client.unRegisterLocationListener(locationListener);
            client.onDestroy();
            client = null;
        }
        try {
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            client = null;
            return;
        }
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        clientOption.setGpsFirst(true);
        clientOption.setHttpTimeOut(30000);
        // 300000 ms = 5 minutes between fixes. This applies because once-location is off below.
        clientOption.setInterval(300000);  // 5 mins
        clientOption.setNeedAddress(false);
        // False keeps fixes repeating at the interval instead of stopping after one.
        clientOption.setOnceLocation(false);
        clientOption.setOnceLocationLatest(false);
        // This is a static setter on the option class, not on this option, so it reaches beyond
        // this client.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        clientOption.setSensorEnable(true);
        clientOption.setWifiScan(true);
        clientOption.setLocationCacheEnable(false);
        clientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        client.setLocationOption(clientOption);
    }
}
