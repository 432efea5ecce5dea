/*
 * Gson model of a repair shop. It holds the parent company, contacts, address, distance,
 * coordinates, opening times, images, an optional nested WashCar and a list of service types, each
 * bound to its JSON key. Times are doubles, while lat and lon stay strings as received. Getters
 * exist only for the address, distance, images, id, name, wash car and visited flag; every other
 * field is read directly.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RepairShop {

    @SerializedName("repair_company")
    public RepairCompany repairCompany;

    @SerializedName("repair_shop_id")
    public String shopId;

    @SerializedName("repair_shop_name")
    public String shopName;

    @SerializedName("contacts")
    public String contacts;

    @SerializedName("telephone")
    public String telephone;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    @SerializedName("district")
    public String district;

    @SerializedName("address")
    public String address;

    @SerializedName("distance")
    public double distance;

    /**
     * The coordinates are kept as strings, so they must be parsed before any numeric use.
     */
    @SerializedName("lat")
    public String lat;

    @SerializedName("lon")
    public String lon;

    @SerializedName("run_start_time")
    public double runStartTime;

    @SerializedName("run_end_time")
    public double runEndTime;

    @SerializedName("service_telephone")
    public String serviceTelephone;

    @SerializedName("is_visited")
    public boolean visited;

    @SerializedName("status")
    public int status;

    @SerializedName("created_time")
    public double createdTime;

    @SerializedName("updated_time")
    public double updatedTime;

    @SerializedName("images")
    public List<String> images;

    @SerializedName("door_run_start")
    public double doorRunStart;

    @SerializedName("door_run_end_time")
    public double doorRunEndTime;

    @SerializedName("battery_telephone")
    public String batteryTelephone;

    /**
     * A nested object that stays null when the shop JSON has no wash_car key.
     */
    @SerializedName("wash_car")
    public WashCar washCar;

    /**
     * The JSON key is singular, but it holds a list of strings.
     */
    @SerializedName("service_type")
    public List<String> service_types;

    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }

    public List<String> getImages() {
        return images;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public WashCar getWashCar() {
        return washCar;
    }

    public boolean isVisited() {
        return visited;
    }
}
