/*
 * Keeps a bank card answer's JSON unchanged in the base result.
 */
package app.ocr.callback.model;

import org.json.JSONObject;

/**
 * 银行卡识别结果.
 */
public class BankCardResult extends BaseOcrResult {

    public BankCardResult(JSONObject json) {
        super(json);
    }
}
