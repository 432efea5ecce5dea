package app.ocr.callback.model;

/**
 * 身份证识别的请求参数.
 */
public class IdCardParams extends GeneralParams {
}
