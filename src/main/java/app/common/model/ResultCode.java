/*
 * Wraps one integer result code, set at construction and left publicly mutable.
 */
package app.common.model;

public class ResultCode {

    public int code;

    public ResultCode(int code) {
        this.code = code;
    }

}
