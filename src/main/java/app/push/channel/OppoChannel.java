/*
 * Registers the device with the Oppo push SDK, using a key and secret from the app manifest
 * meta-data. The outcome arrives later on OppoPushCallback. configure does nothing, so start goes
 * straight to registration.
 */
package app.push.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.coloros.mcssdk.PushManager;

import app.push.PushListener;
import app.util2.AppUtils;

public class OppoChannel extends PushChannel {

    @Override
    public void register2(Context context, PushListener listener) {
        // Any exception, such as a missing meta-data bundle, is printed and swallowed. The
        // listener then hears nothing.
        try {
            ApplicationInfo applicationInfo = AppUtils.getAppInfo(context);
            String appKey = applicationInfo.metaData.getString("OPPO_PUSH_APP_KEY");
            String appSecret = applicationInfo.metaData.getString("OPPO_PUSH_APP_SECRET");
            PushManager.getInstance().register(context, appKey, appSecret, new OppoPushCallback(this, listener));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getName() {
        return "oppo";
    }

    @Override
    public void configure(Context context, boolean debug) {
    }
}
