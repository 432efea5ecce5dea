/*
 * Gson-mapped deduction record for a parked car: timing, amount, payment type and status, the ids
 * that link it to a user, company, parking lot and parking record, and a nested parking-lot
 * summary. Getters cover the display fields; ids such as clientId, userId and companyId are read
 * directly.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class DeductOrder {
    @SerializedName("charge_duration")
    public double chargeDuration;

    /**
     * The amount is a float, while the surrounding times are doubles.
     */
    @SerializedName("deduct_amount")
    public float deductAmount;

    @SerializedName("end_time")
    public double endTime;

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("pay_time")
    public double payTime;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("status")
    public int status;

    @SerializedName("client_id")
    public String clientId;

    @SerializedName("parking_id")
    public String parkingId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("company_id")
    public String companyId;

    /**
     * The payment type arrives as a string here.
     */
    @SerializedName("pay_type")
    public String payType;

    @SerializedName("start_time")
    public double startTime;

    @SerializedName("deduct_order_id")
    public String deductOrderId;

    @SerializedName("parking_record_id")
    public String parkingRecordId;

    @SerializedName("updated_time")
    public double updatedTime;

    @SerializedName("created_time")
    public double createdTime;

    /**
     * Null when the reply has no parking object, so callers of getParking must check for null.
     */
    @SerializedName("parking")
    public ParkingInfo parking;

    /**
     * A non-static inner class, so each instance is tied to an enclosing DeductOrder; telephone
     * and parkingId have no getters.
     */
    public class ParkingInfo {
        @SerializedName("area_type")
        public int areaType;

        @SerializedName("name")
        public String name;

        @SerializedName("parking_category")
        public int parkingCategory;

        @SerializedName("parking_id")
        public String parkingId;

        @SerializedName("service_telephone")
        public String serviceTelephone;

        @SerializedName("telephone")
        public String telephone;

        public int getAreaType() {
            return areaType;
        }

        public String getName() {
            return name;
        }

        public int getParkingCategory() {
            return parkingCategory;
        }

        public String getServiceTelephone() {
            return serviceTelephone;
        }
    }

    public String getCarId() {
        return carId;
    }

    public double getChargeDuration() {
        return chargeDuration;
    }

    public float getDeductAmount() {
        return deductAmount;
    }

    public String getDeductOrderId() {
        return deductOrderId;
    }

    public double getEndTime() {
        return endTime;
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

    public int getPlateColor() {
        return plateColor;
    }

    public double getStartTime() {
        return startTime;
    }
}
