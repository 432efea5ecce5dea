package b.k.m.k.a;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.main.view.bridge.JsAction;
import app.main.view.bridge.JsActionListener;

/**
 * The slider check page's load report (onAliSliderLoadResult): code "2" when the slider has
 * loaded, "1" when it failed. Handed to the login screen's onAction on the main thread.
 */
public class AliSliderMessage extends JsAction {

    public static class Result {
        @SerializedName("code")
        public String code;

        public String getCode() {
            return code;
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
