/*
 * Assembles an invoice request: callers fill in the buyer details, the remark and the list of
 * OrderItem groups through setters, and Gson writes the public fields under the keys shown. The
 * class has no getters, so nothing here reads the values back.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceInfo2 {
    @SerializedName("user_name")
    public String userName;

    @SerializedName("bank_account")
    public String bankAccount;

    /**
     * The key is sent exactly as spelled here, so changing this string changes what the server
     * receives.
     */
    @SerializedName("taxpayer_nubmer")
    public String taxpayerNumber;

    @SerializedName("user_address")
    public String userAddress;
    @SerializedName("user_tel")
    public String userTel;

    @SerializedName("user_email")
    public String userEmail;

    @SerializedName("orders")
    public List<OrderItem> orders;

    /**
     * An int, so a remark that was never set is still written as 0 rather than left out.
     */
    @SerializedName("remark")
    public int remark;


    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show up in what is serialized.
     */
    public void setOrders(List<OrderItem> orders) {
        this.orders = orders;
    }

    public void setRemark(int remark) {
        this.remark = remark;
    }
}
