package app.model.api;

import b.g.d.a.c_2;

public class AuthCodeResponse {

    @c_2("auth_code")
    public String authCode; // 授权码

    /**
     * Returns the raw field, which is null until it is assigned.
     */
    public String getAuthCode() {
        return authCode;
    }
}
