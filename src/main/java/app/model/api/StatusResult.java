package app.model.api;

import b.g.d.a.c_2;

/**
 * status is a primitive int, so an unset value reads as 0, not null.
 */
public class StatusResult {

    @c_2("status")
    public int status;

    public int getStatus() {
        return status;
    }
}
