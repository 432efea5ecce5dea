/*
 * Answers the page with a JSON object holding two token fields, one read from the login session
 * and one from the session config.
 */
package app.parking.bridge.handler;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.login.session.ConfigManager;
import app.login.session.LoginSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * refreshToken: answers the session's current tokens, {"token", "uuToken"}; the app's requests
 * keep them fresh (RefreshTokenInterceptor).
 */
public class CardListPanel implements MessageHandler {
    @Override
    public void handle(String data, ResponseCallback callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", LoginSession.getInstance().refreshToken);
            object.put("uuToken", ConfigManager.getInstance().token);
        } catch (JSONException e) {
            // A failed put is only printed, and the object is still sent below with whatever
            // fields were set, so the page always gets an answer.
            e.printStackTrace();
        }
        callBack.respond(object.toString());
    }
}
