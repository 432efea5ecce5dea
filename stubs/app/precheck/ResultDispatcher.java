/*
 * dispatch takes the listener and clears it before calling it, so each registration hears one
 * result at most. Failures and errors both send "1", and an empty message is replaced by a
 * default.
 */
package app.precheck;

import android.text.TextUtils;

import auth.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for China Unicom's one-tap login SDK (not served by the registries): hands a result
 * once to the listener that the last request registered, as {"resultCode": "0" or "1",
 * "resultMsg", "resultData"}.
 */
public class ResultDispatcher {

    private static final ResultDispatcher INSTANCE = new ResultDispatcher();

    public ResultCallback listener;

    public static ResultDispatcher getInstance() {
        return INSTANCE;
    }

    public static ResultDispatcher instance() {
        return INSTANCE;
    }

    public void dispatchSuccess(String message, String data) {
        dispatch("0", message, data);
    }

    public void dispatchFailure(String message, String data) {
        dispatch("1", TextUtils.isEmpty(message) ? "本机号码一键登录不可用" : message, data);
    }

    public void dispatchError(String message, String data) {
        dispatchFailure(message, data);
    }

    private synchronized void dispatch(String code, String message, String data) {
        ResultCallback target = listener;
        listener = null;
        if (target == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", code);
            json.put("resultMsg", message);
            if (!TextUtils.isEmpty(data)) {
                json.put("resultData", data);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        target.onResult(json.toString());
    }
}
