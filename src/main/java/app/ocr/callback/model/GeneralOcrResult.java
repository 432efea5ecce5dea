/*
 * Keeps the service's JSON answer as is, with no parsing of its own.
 */
package app.ocr.callback.model;

import org.json.JSONObject;

/**
 * 身份证识别结果.
 */
public class GeneralOcrResult extends BaseOcrResult {

    public GeneralOcrResult(JSONObject json) {
        super(json);
    }
}
