/*
 * Represents an issued invoice read from JSON: its ids, status, amount, file link, numbering, type
 * and content, plus the buyer's details in a nested InvoiceBuyer. Amounts are strings while the
 * creation time is a number, so formatting is left to callers. fileUrl, extractionCode, companyId,
 * userId and invoiceApplyId have no getter and are reachable only as public fields.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class InvoiceInfo {
    @SerializedName("invoice_id")
    public String invoiceId;
    @SerializedName("invoice_apply_id")
    public String invoiceApplyId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("company_id")
    public String companyId;
    @SerializedName("status")
    public int status;
    @SerializedName("amount")
    public String amount;
    @SerializedName("file_url")
    public String fileUrl;
    @SerializedName("created_time")
    public double createdTime;
    /**
     * Null when the JSON has no user object, so getUser can return null.
     */
    @SerializedName("user")
    public InvoiceBuyer user;
    @SerializedName("extraction_code")
    public String extractionCode;//提取码
    @SerializedName("invoice_number")
    public String invoiceNumber;//发票号码
    @SerializedName("invoice_code")
    public String invoiceCode;//发票代码
    @SerializedName("invoice_type")
    public String invoiceType;
    @SerializedName("invoice_content")
    public String invoiceContent;

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getAmount() {
        return amount;
    }

    public double getCreatedTime() {
        return createdTime;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public int getStatus() {
        return status;
    }

    public InvoiceBuyer getUser() {
        return user;
    }


    /**
     * Buyer details for the invoice; every value is a string taken from the nested user object.
     */
    public class InvoiceBuyer {
        @SerializedName("user_id")
        public String userId;
        @SerializedName("user_name")
        public String userName;
        /**
         * Gson matches this key exactly as it is spelled here, so changing the spelling would stop
         * the taxpayer number from being read.
         */
        @SerializedName("taxpayer_nubmer")
        public String taxpayerNumber;
        @SerializedName("bank_account")
        public String bankAccount;
        @SerializedName("user_address")
        public String userAddress;
        @SerializedName("user_tel")
        public String userTel;
        @SerializedName("user_email")
        public String userEmail;

        public String getBankAccount() {
            return bankAccount;
        }

        public String getTaxpayerNumber() {
            return taxpayerNumber;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserTel() {
            return userTel;
        }
    }
}
