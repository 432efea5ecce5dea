/*
 * Carries messages between native code and the web page as JSON. parseList turns a JSON array text
 * into message objects, and toJson writes one message back as a JSON object text. Each message
 * either calls a handler by name, using handlerName, data and an optional callbackId, or answers
 * an earlier call, using responseId and responseData.
 */
package app.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class BridgeMessage {
    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    /**
     * A missing key leaves its field null. Array text that is not valid yields an empty list. For
     * "[{\"data\":\"x\"},5]" the first element is added, then getJSONObject(1) throws, and the
     * one-element list is returned.
     */
    public static List<BridgeMessage> parseList(String jsonArrStr) {
        List<BridgeMessage> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonArrStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                BridgeMessage bridgeMessage = new BridgeMessage();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                bridgeMessage.handlerName = jsonObject.has("handlerName") ? jsonObject.getString("handlerName") : null;
                bridgeMessage.callbackId = jsonObject.has("callbackId") ? jsonObject.getString("callbackId") : null;
                bridgeMessage.responseData = jsonObject.has("responseData") ? jsonObject.getString("responseData") : null;
                bridgeMessage.responseId = jsonObject.has("responseId") ? jsonObject.getString("responseId") : null;
                bridgeMessage.data = jsonObject.has("data") ? jsonObject.getString("data") : null;
                list.add(bridgeMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * org.json drops a key when put is given a null value, so unset fields are left out of the
     * output. Returns null if any put or parse throws JSONException.
     */
    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("callbackId", callbackId);
            jo.put("data", data);
            jo.put("handlerName", handlerName);
            if (TextUtils.isEmpty(responseData)) {
                jo.put("responseData", responseData);
            } else {
                jo.put("responseData", new JSONTokener(responseData).nextValue());
            }
            // responseData is finally sent as the plain string
            jo.put("responseData", responseData);
            jo.put("responseId", responseId);
            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
