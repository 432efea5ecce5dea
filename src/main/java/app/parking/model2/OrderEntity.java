/*
 * Models one order from a mix of order kinds, as Gson maps it. The orderType string holds values
 * that the static fields at the top name, such as parking_fee and card_order. Kind-specific data
 * sits in the nested DetailInfo, which also holds a ParkingInfo, while CompanyInfo carries contact
 * numbers. Two DetailInfo getters resolve values that can arrive in different shapes: getCarId
 * tries three sources in turn, and getPlateColorCode accepts a number, a string or a list.
 */
package app.parking.model2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.util2.AppUtils;

public class OrderEntity {

    /**
     * Names for the order_type values. They are plain static fields, not final constants, and
     * nothing in this class reads them.
     */
    public static String parkingFee = "parking_fee";

    public static String mergeArrearageOrder = "merge_arrearage_order";

    public static String deductOrder = "deduct_order";

    public static String cardOrder = "card_order";

    public static String serviceOrder = "service_order";

    public static String reservationOrder = "reservation_order";

    public static String insideCardOrder = "inside_card_order";

    public static String parkingCardOrder = "parking_card_order";

    public static String prepayOrder = "prepay_order";

    public static String arrearageOrder = "arrearage_order";

    public static String offlineOrder = "offline_order";

    @SerializedName("set_order_id")
    public String setOrderId;

    @SerializedName("city")
    public String city;

    @SerializedName("order_type")
    public String orderType;

    /**
     * Parsed into a BigDecimal, which keeps the JSON number's decimal digits exactly instead of
     * passing them through a double.
     */
    @SerializedName("amount")
    public BigDecimal amount;

    @SerializedName("invoice_status")
    public int invoiceStatus;

    @SerializedName("company_id")
    public String companyId;

    @SerializedName("parking_name")
    public String parkingName;

    @SerializedName("refund_status")
    public int refundStatus;

    @SerializedName("pay_type")
    public String payType;

    @SerializedName("service_telephone")
    public String serviceTelephone;

    @SerializedName("pay_time")
    public double payTime;

    @SerializedName("parking_id")
    public String parkingId;

    /**
     * The invoice amount is a string while amount is a BigDecimal, so convert one before comparing
     * them.
     */
    @SerializedName("invoice_amount")
    public String invoiceAmount;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("company")
    public CompanyInfo company;

    @SerializedName("invoice_id")
    public String invoiceId;

    @SerializedName("order_source")
    public String orderSource;

    @SerializedName("area_type")
    public int areaType;

    @SerializedName("updated_time")
    public double updatedTime;

    @SerializedName("order_id")
    public String orderId;

    @SerializedName("created_time")
    public double createdTime;

    @SerializedName("detail")
    public DetailInfo detail;

    public BigDecimal getAmount() {
        return amount;
    }

    public int getAreaType() {
        return areaType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public DetailInfo getDetail() {
        return detail;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getParkingName() {
        return parkingName;
    }

    public double getPayTime() {
        return payTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getSetOrderId() {
        return setOrderId;
    }

    /**
     * A non-static inner class, so building one directly in Java needs an enclosing OrderEntity
     * instance.
     */
    public class CompanyInfo {

        @SerializedName("telephone")
        public String telephone;

        @SerializedName("service_telephone")
        public String serviceTelephone;
    }

    /**
     * Holds the details specific to an order. Fields the JSON omits stay at Gson defaults (null or
     * 0), and the fallback getters below rely on that.
     */
    public class DetailInfo implements Serializable {

        @SerializedName("arrearage_orders")
        public List<ArrearageOrder> arrearageOrders;

        @SerializedName("card_product_name")
        public String cardProductName;

        /**
         * Declared as Object because the key may hold a number or an array. Gson then yields a
         * Double for a number, a String for a string and a List for an array.
         */
        @SerializedName("plate_color")
        public Object plateColor; // 可能为数组 [0]

        @SerializedName("pay_type")
        public String payType;

        @SerializedName("total_amount")
        public double totalAmount;

        @SerializedName("charge_duration")
        public double chargeDuration;

        @SerializedName("arrearage_record_ids")
        public String[] arrearageRecordIds;

        @SerializedName("start_time")
        public double startTime;

        @SerializedName("end_time")
        public double endTime;

        @SerializedName("pay_time")
        public double payTime;

        @SerializedName("order_id")
        public String orderId; // 订单id

        @SerializedName("car_id")
        public String carId;

        @SerializedName("car_ids")
        public String[] carIds;

        @SerializedName("amount")
        public double amount;

        @SerializedName("present_amount")
        public double presentAmount;

        @SerializedName("parking")
        public ParkingInfo parking;

        @SerializedName("remote_card_order_id")
        public String remoteCardOrderId;

        public double getAmount() {
            return amount;
        }

        public List<ArrearageOrder> getArrearageOrders() {
            return arrearageOrders;
        }

        public String[] getArrearageRecordIds() {
            return arrearageRecordIds;
        }

        public String[] getCarIds() {
            return carIds;
        }

        /**
         * Picks the first usable car id. It uses carId if AppUtils accepts it as valid text,
         * otherwise the first entry of a non-empty carIds, otherwise the first arrearage order's
         * car id. If none applies, it returns carId unchanged, which may be null. For example, an
         * invalid carId with carIds ["A1","B2"] gives "A1".
         */
        public String getCarId() {
            if (AppUtils.isValidText(carId)) {
                return carId;
            }
            if (AppUtils.isNotEmptyArray((Object[]) carIds)) {
                return carIds[0];
            }
            if (AppUtils.isNotEmptyList(arrearageOrders)) {
                return arrearageOrders.get(0).getCarId();
            }
            return carId;
        }

        public String getCardProductName() {
            return cardProductName;
        }

        public double getChargeDuration() {
            return chargeDuration;
        }

        public double getEndTime() {
            return endTime;
        }

        public String getOrderId() {
            return orderId;
        }


        public ParkingInfo getParking() {
            return parking;
        }

        public double getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        /**
         * Converts plateColor to an int. For a List it uses the first element, otherwise the value
         * itself; either way the text is parsed as a double and truncated, so 1.0 or "1" gives 1.
         * If plateColor is null, it takes the first arrearage order's color. A parse failure, an
         * empty list or a null list element gives -1.
         */
        public int getPlateColorCode() {
            try {
                if (plateColor != null && plateColor instanceof List) {
                    return (int) Double.parseDouble(String.valueOf(((List)plateColor).get(0)));
                }
                if (plateColor != null) {
                    return (int) Double.parseDouble(String.valueOf(plateColor));
                }
                // Reached only when plateColor is null. A value that is present but unparseable
                // never falls back to the arrearage orders.
                if (AppUtils.isNotEmptyList(arrearageOrders)) {
                    return arrearageOrders.get(0).getPlateColor();
                }
            } catch (Exception e) {
            }
            return -1;
        }

        public String getRemoteCardOrderId() {
            return remoteCardOrderId;
        }

        public double getStartTime() {
            return startTime;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }

    /**
     * Parking lot summary inside DetailInfo: its name, area type code, id and service phone.
     */
    public class ParkingInfo implements Serializable {

        @SerializedName("name")
        public String name;

        @SerializedName("area_type")
        public int areaType;

        @SerializedName("parking_id")
        public String parkingId;

        @SerializedName("service_telephone")
        public String serviceTelephone;

        public int getAreaType() {
            return areaType;
        }

        public String getName() {
            return name;
        }

        public String getServiceTelephone() {
            return serviceTelephone;
        }
    }
}
