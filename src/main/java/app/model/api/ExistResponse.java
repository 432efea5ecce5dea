/*
 * Holds the integer is_exist value that Gson reads from a JSON response.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class ExistResponse {

    @SerializedName("is_exist")
    public int exist;

    public int getExist() {
        return exist;
    }
}
