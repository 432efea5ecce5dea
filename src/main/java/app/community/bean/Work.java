package app.community.bean;

import b.g.d.a.c_2;

public class Work {

    @c_2("work_id")
    public String workId;

    @c_2("work_name")
    public String workName;

    @c_2("remark")
    public String remark;

    @c_2("status")
    public int status;

    @c_2("created_time")
    public double createdTime;

    /**
     * updatedTime is a String while createdTime is a double, so the two are read differently.
     */
    @c_2("updated_time")
    public String updatedTime;

    public String getWorkName() {
        return workName;
    }
}
