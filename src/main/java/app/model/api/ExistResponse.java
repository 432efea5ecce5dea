package app.model.api;

import b.g.d.a.c_2;

public class ExistResponse {

    /**
     * The Java name drops the is_ prefix, and an unset value reads as 0.
     */
    @c_2("is_exist")
    public int exist;

    public int getExist() {
        return exist;
    }
}
