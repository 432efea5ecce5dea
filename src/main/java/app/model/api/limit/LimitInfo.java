package app.model.api.limit;

import b.g.d.a.c_2;

/**
 * 限额信息
 */

public class LimitInfo {

    // 是否启用
    @c_2("enable")
    public int enable;
    // 限额
    @c_2("limit")
    public int limit;

    /**
     * limit has no getter, and both fields read as 0 when unset.
     */
    public int getEnable() {
        return enable;
    }
}
