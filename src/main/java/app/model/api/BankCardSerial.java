/*
 * Pairs a bank card id with the serial number that the JSON sends under serie_no, spelled as the
 * key is.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class BankCardSerial {

    @SerializedName("bank_card_id")
    public String bankCardId;
    // 流水号
    @SerializedName("serie_no")
    public String serieNo;

    public String getBankCardId() {
        return bankCardId;
    }

    public String getSerieNo() {
        return serieNo;
    }
}
