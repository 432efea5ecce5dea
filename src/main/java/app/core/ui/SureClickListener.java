package app.core.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.zaltelin.ui.RouteDriveAllMap;

/**
 * GPS dialog's confirm button: closes the dialog and opens the system location settings.
 */
public class SureClickListener implements View.OnClickListener {

    public final RouteDriveAllMap.GpsDialog dialog;

    public SureClickListener(RouteDriveAllMap.GpsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
