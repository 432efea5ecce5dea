package platform.device;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;

/**
 * Stand-in for the phone's location fix (a device service) where AMap's location client gets no
 * fix, as under Robolectric. With the setting zaltelin.location ("lat,lon[,city code[,address]]",
 * a system property) app.location.LocationFacade reports that position as the one-shot fix; with
 * the device's location switched off it reports the fix failing (error 12), as the client does.
 * Without the setting the AMap client runs as on a phone.
 */
public class DeviceLocation {

    public static final String SETTING = "zaltelin.location";

    /**
     * The fix the setting names, or null when it names none.
     */
    public static AMapLocation fix(Context context) {
        String setting = System.getProperty(SETTING);
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        AMapLocation location = new AMapLocation("zaltelin.location");
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("location is switched off");
            return location;
        }
        String[] parts = setting.split(",");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) {
            location.setCityCode(parts[2].trim());
        }
        if (parts.length > 3) {
            location.setAddress(parts[3].trim());
        }
        return location;
    }
}
