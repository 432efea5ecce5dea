/*
 * Holds the status string that Gson reads from the JSON status key.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class AuthStatusResponse {

    @SerializedName("status")
    public String status;

    public String getStatus() {
        return status;
    }
}
