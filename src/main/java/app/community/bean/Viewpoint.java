/*
 * Serializable Gson model of a viewpoint with an id, a name and an integer sum; it must stay
 * Serializable for Topic, which holds a list of them, to serialize.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Viewpoint implements Serializable {

    @SerializedName("viewpoint_id")
    public String viewpointId;

    @SerializedName("name")
    public String name;

    @SerializedName("sum")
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
