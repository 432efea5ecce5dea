/*
 * Models one invoice application: its id, user, amount (kept as a string), creation time, and a
 * list of per-status counts parsed from the invoice_status array.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InvoiceApply {
    @SerializedName("invoice_apply_id")
    public String invoiceApplyId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("amount")
    public String amount;
    @SerializedName("created_time")
    public double createdTime;
    /**
     * Each element pairs an invoice status code with a count; the list is null when the key is
     * absent.
     */
    @SerializedName("invoice_status")
    public ArrayList<InvoiceStatusCount> invoiceStatus;

    public String getAmount() {
        return amount;
    }

    public double getCreatedTime() {
        return createdTime;
    }

    public String getInvoiceApplyId() {
        return invoiceApplyId;
    }

    public ArrayList<InvoiceStatusCount> getInvoiceStatus() {
        return invoiceStatus;
    }

    /**
     * One entry of the status breakdown, a status code and its count, both ints that read 0 when
     * missing.
     */
    public class InvoiceStatusCount {

        @SerializedName("count")
        public int count;
        @SerializedName("status")
        public int status;

        public int getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }
    }
}
