/*
 * Represents one order that pays several arrearage records, possibly across several cars, in one
 * go, parsed from JSON by the Gson names. It keeps both the total and the amount actually paid,
 * together with coupon data, payment type and time, status, and creation and update times. All
 * accessors are read-only.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class MergeArrearageOrder {
    @SerializedName("merge_arrearage_order_id")
    public String mergeArrearageOrderId;
    /**
     * Unlike BulkArrearagePayment, the record ids arrive here as a JSON array, with one string per
     * record.
     */
    @SerializedName("arrearage_record_ids")
    public String[] arrearageRecordIds;
    @SerializedName("car_ids")
    public String[] carIds;
    @SerializedName("company_id")
    public String companyId;
    @SerializedName("platform_coupon_id")
    public String platformCouponId;
    /**
     * The coupon amount is a string, while the total and real amounts are numbers.
     */
    @SerializedName("coupon_real_amount")
    public String couponRealAmount;
    @SerializedName("total_amount")
    public double totalAmount;
    @SerializedName("real_amount")
    public double realAmount;
    /**
     * Read from a JSON boolean; false when the key is missing.
     */
    @SerializedName("coupon_zero")
    public boolean couponZero;
    @SerializedName("pay_type")
    public String payType;
    @SerializedName("pay_time")
    public double payTime;
    @SerializedName("status")
    public int status;

    @SerializedName("created_time")
    public double createdTime;
    @SerializedName("updated_time")
    public double updatedTime;

    public String getCouponRealAmount() {
        return couponRealAmount;
    }

    public String getMergeArrearageOrderId() {
        return mergeArrearageOrderId;
    }

    public double getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPlatformCouponId() {
        return platformCouponId;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public boolean isCouponZero() {
        return couponZero;
    }
}
