package app.community.bean;

import b.g.d.a.c_2;

import java.util.List;

/**
 * Holds nested repairCompany and washCar objects. Only some fields have getters.
 */
public class RepairShop {

    @c_2("repair_company")
    public RepairCompany repairCompany;

    @c_2("repair_shop_id")
    public String shopId;

    @c_2("repair_shop_name")
    public String shopName;

    @c_2("contacts")
    public String contacts;

    @c_2("telephone")
    public String telephone;

    @c_2("province")
    public String province;

    @c_2("city")
    public String city;

    @c_2("district")
    public String district;

    @c_2("address")
    public String address;

    /**
     * distance is a double, while lat and lon below are kept as Strings.
     */
    @c_2("distance")
    public double distance;

    @c_2("lat")
    public String lat;

    @c_2("lon")
    public String lon;

    @c_2("run_start_time")
    public double runStartTime;

    @c_2("run_end_time")
    public double runEndTime;

    @c_2("service_telephone")
    public String serviceTelephone;

    @c_2("is_visited")
    public boolean visited;

    @c_2("status")
    public int status;

    @c_2("created_time")
    public double createdTime;

    @c_2("updated_time")
    public double updatedTime;

    @c_2("images")
    public List<String> images;

    /**
     * This key lacks the "_time" suffix that door_run_end_time has; both are matched exactly as
     * written.
     */
    @c_2("door_run_start")
    public double doorRunStart;

    @c_2("door_run_end_time")
    public double doorRunEndTime;

    @c_2("battery_telephone")
    public String batteryTelephone;

    @c_2("wash_car")
    public WashCar washCar;

    /**
     * The key is singular, "service_type", though the field is a list named service_types.
     */
    @c_2("service_type")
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
