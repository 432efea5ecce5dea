package app.community.bean;

import b.g.d.a.c_2;

import java.io.Serializable;

/**
 * Must stay Serializable, because Topic is Serializable and holds a list of these.
 */
public class Viewpoint implements Serializable {

    @c_2("viewpoint_id")
    public String viewpointId;

    @c_2("name")
    public String name;

    @c_2("sum")
    public int sum;

    public String getName() {
        return name;
    }

    public int getSum() {
        return sum;
    }

    public String getViewpointId() {
        return viewpointId;
    }
}
