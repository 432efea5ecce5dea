/*
 * Gson-mapped vehicle record with plate, plate color, city, fee and two status flags, plus a local
 * verified flag. It is Serializable for Java serialization and has setters for the fields callers
 * change.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarAuthInfo implements Serializable {
    @SerializedName("car_id")
    public String carId;

    @SerializedName("plate_color")
    public int plateColor;

    /**
     * Read through isCertified rather than a getter named after the field.
     */
    @SerializedName("certification_status")
    public boolean certificationStatus;

    @SerializedName("has_authorization")
    public boolean hasAuthorization;

    @SerializedName("city_code")
    public String cityCode;

    public boolean verified;

    /**
     * An absent key leaves the primitive at its default, so a missing fee reads as 0.0.
     */
    @SerializedName("fee_amount")
    public double feeAmount;

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setCertificationStatus(boolean certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public String getCityCode() {
        return cityCode;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public boolean hasAuthorization() {
        return hasAuthorization;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isCertified() {
        return certificationStatus;
    }

    public String getCarId() {
        return carId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

}
