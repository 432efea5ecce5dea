/*
 * Holds an integer status that Gson reads from the JSON status key.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class StatusResult {

    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }
}
