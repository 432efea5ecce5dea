/*
 * Builds the user info JSON and passes its text to the page's callback.
 */
package app.parking.bridge.handler;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.main.view.bridge.action.GetUserInfoAction;

import org.json.JSONException;

/**
 * getUserInfo: answers the signed-in user and the tokens (JSON).
 */
public class UserInfoHandler implements MessageHandler {
    @Override
    public void handle(String data, ResponseCallback callBack) {
        try {
            callBack.respond(GetUserInfoAction.userInfo().toString());
        } catch (JSONException e) {
            // When building it throws, only the stack trace is printed and the page gets no
            // answer.
            e.printStackTrace();
        }
    }
}
