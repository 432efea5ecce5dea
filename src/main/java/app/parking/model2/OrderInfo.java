/*
 * Describes one order as Gson reads it: ids and type codes, amount, payment mode and status,
 * times, and a nested detail object. The static nested class gathers the product-side fields
 * (activity, store, car line, card, images and product names). Each of those is null or 0 when its
 * key is absent. Several fields on both classes have no getter and are read through the public
 * fields.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class OrderInfo {

    @SerializedName("base_order_id")
    public String baseOrderId;

    @SerializedName("order_type")
    public int orderType;

    /**
     * No getter exists for the sub type, the pay mode, or the created or updated time; read these
     * public fields directly.
     */
    @SerializedName("order_sub_type")
    public int orderSubType;

    /**
     * Stored as a float, which keeps about seven significant digits: 123456.78 becomes
     * 123456.78125, so round before display or comparison.
     */
    @SerializedName("real_amount")
    public float realAmount;

    @SerializedName("pay_mode")
    public String payMode;

    @SerializedName("updated_time")
    public double updatedTime;

    @SerializedName("pay_time")
    public double payTime;

    @SerializedName("payment_expiration_time")
    public double paymentExpirationTime;

    @SerializedName("created_time")
    public double createdTime;

    @SerializedName("pay_status")
    public int payStatus;

    @SerializedName("comment_status")
    public int commentStatus;

    /**
     * Null when the key is absent; getDetail returns it unchecked, so callers must test for null
     * before reading its fields.
     */
    @SerializedName("detail")
    public OrderProductDetail detail;

    public String getBaseOrderId() {
        return baseOrderId;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public OrderProductDetail getDetail() {
        return detail;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public double getPayTime() {
        return payTime;
    }

    public double getPaymentExpirationTime() {
        return paymentExpirationTime;
    }

    public float getRealAmount() {
        return realAmount;
    }


    /**
     * Static nested, so both Gson and Java code can create it without an OrderInfo instance.
     */
    public static class OrderProductDetail {

        @SerializedName("activity_id")
        public String activityId;

        @SerializedName("activity_name")
        public String activityName;

        @SerializedName("carline_id")
        public String carlineId;

        @SerializedName("store_name")
        public String storeName;

        @SerializedName("carline_name")
        public String carlineName;

        /**
         * The count arrives as text, and Gson stores the text of a JSON number here too; parse it
         * before doing arithmetic.
         */
        @SerializedName("total_count")
        public String totalCount;

        @SerializedName("start_time")
        public double startTime;

        @SerializedName("end_time")
        public double endTime;

        @SerializedName("card_company")
        public int cardCompany;

        @SerializedName("fuelcard")
        public String fuelcard;

        @SerializedName("car_id")
        public String carId;


        @SerializedName("delivery_status")
        public int deliveryStatus;

        /**
         * Null when the key is absent; an empty JSON array gives a zero-length array.
         */
        @SerializedName("images")
        public String[] images;

        @SerializedName("specification_name")
        public String specificationName;

        @SerializedName("title_image_url")
        public String titleImageUrl;

        /**
         * productName and smallImageUrl have no getters; callers read these public fields
         * directly.
         */
        @SerializedName("product_name")
        public String productName;

        @SerializedName("small_image_url")
        public String smallImageUrl;


        public String getActivityName() {
            return activityName;
        }

        public String getCarId() {
            return carId;
        }

        public int getCardCompany() {
            return cardCompany;
        }

        public String getCarlineId() {
            return carlineId;
        }

        public String getCarlineName() {
            return carlineName;
        }


        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public double getEndTime() {
            return endTime;
        }

        public String getFuelcard() {
            return fuelcard;
        }

        public String[] getImages() {
            return images;
        }


        public String getSpecificationName() {
            return specificationName;
        }

        public double getStartTime() {
            return startTime;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTitleImageUrl() {
            return titleImageUrl;
        }

        public String getTotalCount() {
            return totalCount;
        }
    }
}
