/*
 * Gson model of a shop's car-wash service: its id, start and end times as doubles, phone,
 * instruction, tag list, two service counts and timestamps. Getters exist only for the shown
 * service count and the tags.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WashCar {

    @SerializedName("wash_car_id")
    public String washCarId;

    @SerializedName("start_time")
    public double startTime;

    @SerializedName("end_time")
    public double endTime;

    @SerializedName("wash_car_telephone")
    public String wash_car_telephone;

    @SerializedName("shop_instruction")
    public String shopInstruction;

    @SerializedName("wash_car_tags")
    public List<String> tags;


    @SerializedName("service_num")
    public int serviceNum;

    /**
     * A count separate from service_num; only this one has a getter.
     */
    @SerializedName("show_service_num")
    public int showServiceNum;

    @SerializedName("created_time")
    public double createdTime;

    @SerializedName("updated_time")
    public double updatedTime;

    public int getShowServiceNum() {
        return showServiceNum;
    }

    public List<String> getTags() {
        return tags;
    }
}
