/*
 * Gson-mapped limit setting made of an int enable flag and an int limit; only enable has a getter.
 */
package app.model.api.limit;

import com.google.gson.annotations.SerializedName;

/**
 * 限额信息
 */

public class LimitInfo {

    // 是否启用
    @SerializedName("enable")
    public int enable;
    // 限额
    @SerializedName("limit")
    public int limit;

    public int getEnable() {
        return enable;
    }
}
