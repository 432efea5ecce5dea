package app.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.RouteSearch;

/**
 * Stand-in for the AMap search SDK's main-thread handler (an internal, obfuscated class): a
 * drive-plan answer (what 105, arg1 18, the listener as obj, "result" and "errorCode" in the data)
 * reaches the listener on the main thread.
 */
public class MainHandler extends Handler {

    public static MainHandler instance;

    public MainHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 105 && message.arg1 == 18 && message.obj instanceof RouteSearch.OnRoutePlanSearchListener) {
            ((RouteSearch.OnRoutePlanSearchListener) message.obj).onDriveRoutePlanSearched(
                    (DriveRoutePlanResult) message.getData().getParcelable("result"), message.getData().getInt("errorCode"));
        }
    }
}
