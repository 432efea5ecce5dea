package app.ocr.callback.net;

import app.ocr.callback.model.BaseOcrResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What one kind of request expects back: turns the service's JSON answer into its result.
 */
public interface RequestConfig {

    BaseOcrResult parse(JSONObject json) throws JSONException;
}
