/*
 * Holds one parking record as Gson reads it: car and plate colour, car park and spot, entry and
 * exit times, charge types, total amount, paid flag, prepaid and charged durations, and
 * bookkeeping times. Getters cover eight fields; the rest, including the times and amounts, are
 * read through the public fields.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingRecord implements Serializable {
    /**
     * 本地名称
     */
    @SerializedName("parking_name")
    public String parkingName;

    @SerializedName("city")
    public String city;

    /**
     * 车辆id
     */
    @SerializedName("car_id")
    public String carId;

    /**
     * 车牌颜色
     */
    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("parking_id")
    public String parkingId;

    @SerializedName("parking_record_id")
    public String parkingRecordId;

    @SerializedName("spot_no")
    public String spotNo;

    /**
     * 入场时间
     */
    @SerializedName("entrance_time")
    public double entranceTime;

    /**
     * 离场时间
     */
    @SerializedName("exit_time")
    public double exitTime;

    /**
     * 计费类别
     */
    @SerializedName("charge_types")
    public String[] chargeTypes;

    /**
     * A double here, while ArrearageRecord keeps its amounts as floats.
     */
    @SerializedName("total_amount")
    public double totalAmount;

    /**
     * False when is_paid is absent, so a missing key reads as unpaid.
     */
    @SerializedName("is_paid")
    public boolean isPaid;

    /**
     * prepayDuration is an int and chargeDuration a double, so arithmetic mixing the two is done
     * in double.
     */
    @SerializedName("prepay_duration")
    public int prepayDuration;

    @SerializedName("charge_duration")
    public double chargeDuration;

    @SerializedName("car_type")
    public String carType;

    @SerializedName("company_id")
    public String companyId;

    @SerializedName("area_type")
    public int areaType;

    @SerializedName("updated_time")
    public double updatedTime;

    @SerializedName("created_time")
    public double createdTime;

    public int getAreaType() {
        return areaType;
    }

    @SerializedName("pay_amount")
    public String getCarId() {
        return carId;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public int getPrepayDuration() {
        return prepayDuration;
    }

    public String getParkingRecordId() {
        return parkingRecordId;
    }
}
