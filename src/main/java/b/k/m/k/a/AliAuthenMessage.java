package b.k.m.k.a;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.main.view.bridge.JsAction;
import app.main.view.bridge.JsActionListener;

/**
 * The slider check page's result (onAliAuthenResult): code "0" with slider_id, sig, token and
 * scene when the check passed. Handed to the login screen's onAction on the main thread.
 */
public class AliAuthenMessage extends JsAction {

    public static class Result {
        @SerializedName("code")
        public String code;

        @SerializedName("slider_id")
        public String sliderId;

        @SerializedName("sig")
        public String sig;

        @SerializedName("token")
        public String token;

        @SerializedName("scene")
        public String scene;

        public String getCode() {
            return code;
        }

        public String getSliderId() {
            return sliderId;
        }

        public String getSig() {
            return sig;
        }

        public String getToken() {
            return token;
        }

        public String getScene() {
            return scene;
        }
    }

    @Override
    public void execute(String params) {
        final Result result = new Gson().fromJson(params, Result.class);
        final JsActionListener listener = getListener();
        if (listener != null) {
            runOnUiThread(() -> listener.onAction(action, 0, result));
        }
    }
}
