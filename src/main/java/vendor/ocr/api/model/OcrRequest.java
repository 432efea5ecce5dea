package vendor.ocr.api.model;

import app.ocr.callback.model.GeneralParams;

/**
 * A general text recognition request, as CommonUtils.recognizeImage fills it ("image": the File).
 */
public class OcrRequest extends GeneralParams {
}
