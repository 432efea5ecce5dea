/*
 * Holds two text fields from a certification response, read from JSON through their Gson names and
 * exposed only through getters.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class CertificationInfo {
    @SerializedName("certif_info")
    public String certifInfo;
    @SerializedName("no_feeling_payment_info")
    public String noFeelingPaymentInfo;

    public String getCertifInfo() {
        return certifInfo;
    }

    public String getNoFeelingPaymentInfo() {
        return noFeelingPaymentInfo;
    }
}
