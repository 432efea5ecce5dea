package app.model.api;

import b.g.d.a.c_2;

public class SuccessResponse {

    @c_2("success_flag")
    public int successFlag;

    /**
     * The flag is a primitive int, so an unset flag reads as 0.
     */
    public int getSuccessFlag() {
        return successFlag;
    }
}
