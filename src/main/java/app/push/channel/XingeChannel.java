/*
 * Sets up the XG push SDK and registers through it; the result goes to XingePushCallback.
 * configure reads the MZ and MI app id and key pairs from the manifest meta-data and hands them to
 * XGPushConfig. It also passes true to enableOtherPush.
 */
package app.push.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import app.push.PushListener;
import app.util2.AppUtils;

public class XingeChannel extends PushChannel {

    @Override
    public void configure(Context context, boolean debug) {
        XGPushConfig.enableDebug(context, false);
        XGPushConfig.enableOtherPush(context, true);

        // Nothing here catches exceptions, so a missing meta-data bundle makes configure, and with
        // it start, throw before register2 runs.
        ApplicationInfo applicationInfo = AppUtils.getAppInfo(context);
        XGPushConfig.setMzPushAppId(context, applicationInfo.metaData.getString("MZ_PUSH_APPID"));
        XGPushConfig.setMzPushAppKey(context, applicationInfo.metaData.getString("MZ_PUSH_APPKEY"));

        XGPushConfig.setMiPushAppId(context, applicationInfo.metaData.getString("MI_PUSH_APPID"));
        XGPushConfig.setMiPushAppKey(context, applicationInfo.metaData.getString("MI_PUSH_APPKEY"));
    }

    @Override
    public void register2(Context context, PushListener listener) {
        XGPushManager.registerPush(context.getApplicationContext(), new XingePushCallback(this, listener));
    }

    public String getName() {
        return "xinge";
    }
}
