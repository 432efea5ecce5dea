/*
 * Holds a payment status string. Both checks match exact lowercase text and are false when the
 * status is null.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class PayStatus {

    @SerializedName("status")
    public String status;

    public boolean isAlreadyExit() {
        return "already_exit".equals(status);
    }

    public boolean isSuccess() {
        return "success".equals(status);
    }
}
