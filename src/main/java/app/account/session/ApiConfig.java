package app.account.session;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Process-wide client settings. BaseApplication.onCreate fills it from the package info and the
 * manifest meta-data; until then every field is null (or 0).
 */
public class ApiConfig {

    public static ApiConfig instance;

    public String packageName;
    public String versionName;
    public int versionCode;
    public String appName;
    public String serverVersion;
    public String htClientId;
    public String htClientSecret;
    public String uuClientId;
    public String uuClientSecret;
    public String buglyAppId;
    public String wxAppId;
    public String platformId;
    public String topicCommentWorkId;
    public String washcarCommentWorkId;
    public String carlineCommentWorkId;
    public String commentClientId;
    public Context appContext;

    // The names below are read elsewhere; BaseApplication copies them from the values above.
    public Context context;
    public String clientId;
    public String clientSecret;
    public String orderClientId;
    public String token;
    public String sessionKey;
    public String appId;
    public String platformCode;
    public String versionNumber;
    public String bundleId;
    public String workId;

    /**
     * Server environment suffix of the service host names ("" is production; "-pre" and "-y"
     * share the production hosts for some services). ServerUrls reads it once.
     */
    public String envSuffix = "";

    /** When set, CityConfig names and addresses use their alternate-language variants. */
    public boolean alternateLocale;

    public static synchronized ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }

    /**
     * True for a debuggable build. Reads the flag from appContext, so it is false before
     * BaseApplication sets appContext.
     */
    public boolean isDebug() {
        return appContext != null
                && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isRelease() {
        return !isDebug();
    }

    public boolean isAlternateLocale() {
        return alternateLocale;
    }
}
