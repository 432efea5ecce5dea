/*
 * Stores one set of invoice title details: title, type, tax number, address, phone, bank account
 * and email, parsed from JSON by the Gson names. There are only getters, so the values are set by
 * deserialization.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class InvoiceHistory {
    @SerializedName("invoice_history_id")
    public String invoiceHistoryId;
    @SerializedName("tax_num")
    public String taxNum;
    @SerializedName("address")
    public String address;
    @SerializedName("safemobile")
    public String safemobile;
    @SerializedName("bank_account")
    public String bankAccount;
    @SerializedName("email")
    public String email;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public int type;
    /**
     * The creation time here is a string, while InvoiceApply and InvoiceInfo keep it as a number.
     */
    @SerializedName("created_time")
    public String createdTime;

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getEmail() {
        return email;
    }

    public String getSafemobile() {
        return safemobile;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
