package app.permission;

import android.Manifest;

/**
 * The runtime permission groups the app asks for.
 */
public class PermissionConstants {

    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] LOCATION_PERMISSIONS = LOCATION;

    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Asked for at start (request code 2) and again on the main screens: location for the map,
     * phone state for the carrier login, storage for pictures.
     */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] PERMISSIONS = REQUIRED_PERMISSIONS;
}
