package app.model.api;

import b.g.d.a.c_2;

public class AuthStatusResponse {

    /**
     * status is a String here, unlike the int in StatusResult.
     */
    @c_2("status")
    public String status;

    public String getStatus() {
        return status;
    }
}
