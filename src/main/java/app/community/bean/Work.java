/*
 * Gson model of a work entry with an id, name, remark, status and timestamps.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

public class Work {

    @SerializedName("work_id")
    public String workId;

    @SerializedName("work_name")
    public String workName;

    @SerializedName("remark")
    public String remark;

    @SerializedName("status")
    public int status;

    @SerializedName("created_time")
    public double createdTime;

    /**
     * The updated_time value parses as a String here, while created_time parses as a double.
     */
    @SerializedName("updated_time")
    public String updatedTime;

    public String getWorkName() {
        return workName;
    }
}
