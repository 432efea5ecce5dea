/*
 * Payment channels, each exposing in code a channel string, such as ALI_APP or WX_APP_SL, that
 * differs from the constant's name.
 */
package app.parking.model;

public enum PayChannel {
    ALIPAY("ALI_APP", 1),
    ALIQRCODE("ALI_QRCODE", 2),
    ALIWAP("ALI_WAP", 3),
    ALIQRCODEISV("ALI_QRCODE_ISV", 4),
    WXPAY("WX_APP_SL", 5),
    WXJSAPISL("WX_JSAPI_SL", 6),
    WXNATIVESL("WX_NATIVE_SL", 7),
    UU_APP("UU_APP", 8),
    UU_DEDUCT("UU_DEDUCT", 9);
    public String code = "";

    PayChannel(String code, int index) {
        this.code = code;
    }
}
