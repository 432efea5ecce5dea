/*
 * Models a parking permit or service product held by a car. It holds validity, scope, parkings,
 * product, car, company and purchase channel. It also holds certification and authorization flags
 * and daily service windows. The getFirst helpers return the head of the scope or parking list, or
 * an empty string when the list is null or empty, so callers get text rather than null. isZalteLin
 * tests the purchase channel by its ending.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParkingPermit {

    /**
     * An int, unlike the start and end times, which are doubles.
     */
    @SerializedName(value = "deadline")
    public int deadline;
    @SerializedName(value = "start_time")
    public double startTime;
    @SerializedName(value = "end_time")
    public double endTime;
    @SerializedName(value = "use_scope")
    public List<String> useScope;
    @SerializedName(value = "parkings")
    public ArrayList<AreaInfo> parkings;
    @SerializedName("remote_service_record_id")
    public String remoteServiceRecordId;
    @SerializedName("remote_product_id")
    public String remoteProductId;
    @SerializedName("remote_product_name")
    public String remoteProductName;
    @SerializedName("car_id")
    public String carId;
    @SerializedName("plate_color")
    public int plateColor;
    @SerializedName("company_id")
    public String companyId;
    @SerializedName("purchase_way")
    public String purchaseWay;
    @SerializedName("certification_status")
    public boolean certificationStatus;
    @SerializedName("has_authorization")
    public boolean hasAuthorization;
    @SerializedName("service_time")
    public ArrayList<ServiceDate> serviceTime;

    public String getCarId() {
        return carId;
    }

    public int getDeadline() {
        return deadline;
    }

    public double getEndTime() {
        return endTime;
    }

    /**
     * With a scope list of A and B this returns A; a null or empty list gives an empty string.
     */
    public String getFirstUseScope() {
        if (useScope != null && useScope.size() > 0) {
            return useScope.get(0);
        }
        return "";
    }

    public ArrayList<ServiceDate> getServiceTimes() {
        return serviceTime;
    }

    public ArrayList<AreaInfo> getParkings() {
        return parkings;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public String getRemoteProductName() {
        return remoteProductName;
    }

    /**
     * Reads the region code of the first AreaInfo only; any further parkings are ignored here.
     */
    public String getFirstParkingInfo() {
        if (parkings != null && parkings.size() > 0) {
            return parkings.get(0).getRegionCode();
        }
        return "";
    }

    public String getRemoteProductId() {
        return remoteProductId;
    }

    public double getStartTime() {
        return startTime;
    }

    public boolean isAuthorized() {
        return hasAuthorization;
    }

    public boolean isCertified() {
        return certificationStatus;
    }

    /**
     * True whenever purchaseWay ends with mx_parking, whatever text comes before it; a null value
     * gives false.
     */
    public boolean isZalteLin() {
        return purchaseWay != null && purchaseWay.endsWith("mx_parking");
    }

    /**
     * Same shape as Message2.ServiceTime: date, start and end, all as strings that may be missing.
     */
    public class ServiceDate {

        @SerializedName("date")
        public String date;
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("end_time")
        public String endTime;

        public String getDate() {
            return date;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }
    }

}
