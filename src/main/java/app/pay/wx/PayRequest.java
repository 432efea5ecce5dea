/*
 * Gson fields of the server's WeChat pay parameters, which WxPayManager copies one by one into a
 * PayReq. The key "package" is a Java keyword, so it maps to packageValue.
 */
package app.pay.wx;

import com.google.gson.annotations.SerializedName;

/**
 * 服务端下单后返回的微信 APP 支付参数，WxPayManager 用它调起微信支付。
 */
public class PayRequest {

    @SerializedName("appid")
    public String appId;

    @SerializedName("partnerid")
    public String partnerId;

    @SerializedName("prepayid")
    public String prepayId;

    @SerializedName("package")
    public String packageValue;

    @SerializedName("noncestr")
    public String nonceStr;

    @SerializedName("timestamp")
    public String timeStamp;

    @SerializedName("sign")
    public String sign;
}
