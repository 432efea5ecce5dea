/*
 * Describes one refund as Gson maps it. It holds the mode, channel and status codes, the refunded
 * and total amounts, timestamps, and the order id together with the out_trade_no and out_refund_no
 * values.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class RefundRecord {

    @SerializedName("refund_mode")
    public int refundMode;

    @SerializedName("success_time")
    public double successTime;

    @SerializedName("out_refund_no")
    public String outRefundNo;

    @SerializedName("refund_channel")
    public int refundChannel;

    @SerializedName("refund_status")
    public int refundStatus;

    /**
     * refundAmount is a double while totalAmount is a string, so one must be converted before they
     * can be compared.
     */
    @SerializedName("refund_amount")
    public double refundAmount;

    @SerializedName("total_amount")
    public String totalAmount;

    @SerializedName("created_time")
    public double createdTime;

    @SerializedName("refund_record_id")
    public String refundRecordId;

    @SerializedName("order_id")
    public String orderId;

    @SerializedName("out_trade_no")
    public String outTradeNo;

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getRefundChannel() {
        return refundChannel;
    }

    public int getRefundMode() {
        return refundMode;
    }

    public String getRefundRecordId() {
        return refundRecordId;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public double getSuccessTime() {
        return successTime;
    }
}
