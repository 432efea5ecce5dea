package app.community.bean;

import b.g.d.a.c_2;

import java.util.List;

public class WashCar {

    @c_2("wash_car_id")
    public String washCarId;

    @c_2("start_time")
    public double startTime;

    @c_2("end_time")
    public double endTime;

    /**
     * This field keeps its snake_case name. startTime and endTime are doubles.
     */
    @c_2("wash_car_telephone")
    public String wash_car_telephone;

    @c_2("shop_instruction")
    public String shopInstruction;

    @c_2("wash_car_tags")
    public List<String> tags;


    /**
     * Both serviceNum and showServiceNum are kept, but only showServiceNum has a getter.
     */
    @c_2("service_num")
    public int serviceNum;

    @c_2("show_service_num")
    public int showServiceNum;

    @c_2("created_time")
    public double createdTime;

    @c_2("updated_time")
    public double updatedTime;

    public int getShowServiceNum() {
        return showServiceNum;
    }

    public List<String> getTags() {
        return tags;
    }
}
