package app.ocr.callback.model;

import org.json.JSONObject;

/**
 * The service's JSON answer to a request that succeeded; the access token answer is read as it is.
 */
public class BaseOcrResult {

    public final JSONObject json;

    public BaseOcrResult(JSONObject json) {
        this.json = json;
    }
}
