/*
 * Reads each entry's "words" text from the answer's "words_result" array, keeping the array's
 * order.
 */
package app.ocr.callback.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用文字识别结果: the recognized lines, top to bottom.
 */
public class GeneralResult extends BaseOcrResult {

    public final List<String> words = new ArrayList<>();

    public GeneralResult(JSONObject json) throws JSONException {
        super(json);
        // A missing array or "words" key throws JSONException, which HttpDispatcher reports as
        // PARSE_ERROR.
        JSONArray lines = json.getJSONArray("words_result");
        for (int i = 0; i < lines.length(); i++) {
            words.add(lines.getJSONObject(i).getString("words"));
        }
    }
}
