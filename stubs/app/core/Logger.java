package app.core;

import android.content.Context;
import android.text.TextUtils;

import app.config.AppConfig;
import app.precheck.PrecheckSession;
import app.precheck.ResultDispatcher;
import auth.callback.ResultCallback;

/**
 * Stand-in for the entry of China Unicom's one-tap login SDK (not served by the registries). A
 * sign-in service is not rebuilt here: the SDK's pre-check (PrecheckRequester) and its login
 * (PrecheckSession.verify) answer that one-tap login is not available, through the
 * ResultDispatcher to the listener that requestLoginPhone registers, and the user goes on with
 * the SMS code login.
 */
public class Logger {

    private static Logger instance;

    public final Context context;
    public final PrecheckSession session = new PrecheckSession();
    public ErrorListener errorListener;

    private Logger(Context context) {
        this.context = context;
    }

    public static synchronized Logger getInstance(Context context) {
        if (instance == null) {
            instance = new Logger(context);
        }
        return instance;
    }

    public void init(int connectTimeout, int readTimeout, int totalTimeout, ErrorListener listener) {
        AppConfig.connectTimeout = connectTimeout;
        AppConfig.readTimeout = readTimeout;
        AppConfig.precheckTimeout = totalTimeout;
        this.errorListener = listener;
    }

    /**
     * Registers the listener of the next result; false (and a failure to the listener) without an
     * app id and secret.
     */
    public boolean requestLoginPhone(String appId, String appSecret, ResultCallback listener) {
        ResultDispatcher.getInstance().listener = listener;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
            ResultDispatcher.getInstance().dispatchFailure("appId或appSecret为空", "");
            return false;
        }
        return true;
    }

    public static void logError(String message, Throwable throwable) {
        app.Logger.error(message, throwable);
        Logger logger = instance;
        if (logger != null && logger.errorListener != null) {
            logger.errorListener.onError("", "", throwable);
        }
    }
}
