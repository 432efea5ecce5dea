/*
 * Holds the integer success_flag value that Gson reads from a JSON response.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @SerializedName("success_flag")
    public int successFlag;

    public int getSuccessFlag() {
        return successFlag;
    }
}
