package app.parking.bridge.handler;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.main.view.bridge.JsAction;
import app.util2.AppUtils;

/**
 * openExternalPage: opens the "url" of a JSON data, or the data itself, in another app (the
 * browser); nothing when no app takes it.
 */
public class ExternalPageHandler implements MessageHandler {
    public final Activity activity;

    public ExternalPageHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, ResponseCallback callBack) {
        String url = JsAction.parse(data).optString("url", data);
        if (!AppUtils.isValidText(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            activity.startActivity(intent);
        }
    }
}
