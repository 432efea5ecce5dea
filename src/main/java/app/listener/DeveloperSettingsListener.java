/*
 * Confirmation callback that opens the system developer options screen, falling back to the
 * general settings screen when no activity handles that intent.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zaltelin.ui.MainActivity;

import app.dialog2.ConfirmDialog;

public class DeveloperSettingsListener implements ConfirmDialog.SureCallback {

    public final MainActivity activity;

    public DeveloperSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        Context ctx = activity;
        try {
            final PackageManager packageManager = ctx.getPackageManager();
            Intent developerIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            // The package manager is queried first so startActivity is only called with an intent
            // some activity can handle; MATCH_DEFAULT_ONLY limits the check to activities that
            // accept the default category, as startActivity requires.
            if (packageManager.queryIntentActivities(developerIntent,
                    PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                ctx.startActivity(developerIntent);
            } else {
                Intent settingIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                ctx.startActivity(settingIntent);
            }
        } catch (Exception e) {
            // Any failure while querying or starting is only printed; the user sees nothing.
            e.printStackTrace();
        }
    }
}
