/*
 * Reads the target's coordinates and name from the page's JSON and starts navigation to it; the
 * page gets no answer.
 */
package app.parking.bridge.handler;

import android.app.Activity;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.main.view.bridge.JsAction;
import app.main.view.bridge.action.StartNaviAction;

import org.json.JSONObject;

/**
 * startNavi: plans a drive to {"lat", "lon", "name"} and opens the route screen.
 */
public class NaviHandler implements MessageHandler {
    public final Activity activity;

    public NaviHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, ResponseCallback callBack) {
        JSONObject object = JsAction.parse(data);
        // As org.json's opt getters behave, a missing or non-numeric lat or lon arrives as NaN and
        // a missing name arrives as an empty string.
        StartNaviAction.startNavi(activity, object.optDouble("lat"), object.optDouble("lon"), object.optString("name"));
    }
}
