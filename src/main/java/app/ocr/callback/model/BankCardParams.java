package app.ocr.callback.model;

/**
 * 银行卡识别的请求参数.
 */
public class BankCardParams extends GeneralParams {
}
