package app.precheck;

import android.content.Context;

/**
 * Stand-in for China Unicom's one-tap login SDK (not served by the registries): one pre-check or
 * login of the SDK. verify would trade the pre-check's access code for a login token at the
 * carrier's server, which can't be had: it answers that one-tap login is not available.
 */
public class PrecheckSession {

    public static String appId;
    public static String appSecret;

    public PrecheckTimer timer;

    public static void prepare(String appId, String appSecret) {
        PrecheckSession.appId = appId;
        PrecheckSession.appSecret = appSecret;
    }

    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void verify(Context context, String accessCode, String mobile) {
        reset();
        ResultDispatcher.getInstance().dispatchFailure("本机号码一键登录不可用", "");
    }
}
