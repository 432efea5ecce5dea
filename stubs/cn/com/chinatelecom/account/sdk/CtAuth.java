package cn.com.chinatelecom.account.sdk;

import android.content.Context;

import cn.com.chinatelecom.account.api.CtSetting;

/**
 * Stand-in for China Telecom's one-tap login SDK (not served by the registries). A sign-in
 * service is not rebuilt here: there is no carrier network to read the phone's number from, so
 * pre-login and login answer that one-tap login is not available (result != 0), and the user goes
 * on with the SMS code login.
 */
public class CtAuth {

    /** The answer to every request: one-tap login is not available. */
    public static final String NOT_AVAILABLE = "{\"result\":1,\"msg\":\"本机号码一键登录不可用\"}";

    private static final CtAuth INSTANCE = new CtAuth();

    public Context context;

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret, boolean debug) {
        this.context = context;
    }

    public void requestPreLogin(CtSetting setting, ResultListener listener) {
        listener.onResult(NOT_AVAILABLE);
    }

    public void openAuthActivity(Context context, AuthPageConfig config, ResultListener listener) {
        listener.onResult(NOT_AVAILABLE);
    }

    /** No page is ever shown, so there is none to close. */
    public void finishAuthActivity() {
    }
}
