package com.cmic.sso.sdk.auth;

import android.content.Context;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for China Mobile's one-tap login SDK (not served by the registries). A sign-in service
 * is not rebuilt here: there is no carrier network to read the phone's number from, so the number
 * check and the login answer that one-tap login is not available (resultCode other than
 * "103000"), and the user goes on with the SMS code login.
 */
public class AuthnHelper {

    private static AuthnHelper instance;

    public final Context context;
    public AuthThemeConfig themeConfig;

    private AuthnHelper(Context context) {
        this.context = context;
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper(context);
        }
        return instance;
    }

    /** Whether the SDK's page may fall back to an SMS code of its own; none is shown here. */
    public void SMSAuthOn(boolean on) {
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        this.themeConfig = config;
    }

    public void getPhoneInfo(String appId, String appKey, long timeout, TokenListener listener, int requestCode) {
        listener.onGetTokenComplete(requestCode, notAvailable());
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        listener.onGetTokenComplete(0, notAvailable());
    }

    /** No page is ever shown, so there is none to close. */
    public void quitAuthActivity() {
    }

    private static JSONObject notAvailable() {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", "1");
            json.put("desc", "本机号码一键登录不可用");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
