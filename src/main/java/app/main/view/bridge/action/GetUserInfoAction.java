/*
 * Bridge action that gathers ConfigManager's user fields and the two tokens into one JSON object
 * for the page's callback.
 */
package app.main.view.bridge.action;

import app.login.session.ConfigManager;
import app.login.session.LoginSession;
import app.main.view.bridge.JsAction;

import com.zaltelin.biz.account.AccountManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the signed-in user and both tokens as a JSON object; "isLogin" is false when signed
 * out.
 */
public class GetUserInfoAction extends JsAction {

    @Override
    public void execute(String params) throws JSONException {
        callback(params, userInfo().toString());
    }

    public static JSONObject userInfo() throws JSONException {
        ConfigManager user = ConfigManager.getInstance();
        JSONObject object = new JSONObject();
        // Taken from AccountManager's isStateChanged, not from whether the user fields are set.
        object.put("isLogin", AccountManager.getInstance().isStateChanged());
        // JSONObject.put drops a key whose value is null, so a missing field is left out rather
        // than sent as null.
        object.put("userId", user.userId);
        object.put("mobile", user.mobile);
        object.put("nickname", user.nickname);
        object.put("avatar", user.gravatar);
        object.put("sex", user.sex);
        // token is LoginSession's refreshToken and uuToken is ConfigManager's token, the same
        // values GetTokenAction and GetUUTokenAction answer.
        object.put("token", LoginSession.getInstance().refreshToken);
        object.put("uuToken", user.token);
        return object;
    }
}
