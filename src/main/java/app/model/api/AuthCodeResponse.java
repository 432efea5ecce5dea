/*
 * Holds the auth_code value that Gson reads from a JSON response.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class AuthCodeResponse {

    @SerializedName("auth_code")
    public String authCode; // 授权码

    public String getAuthCode() {
        return authCode;
    }
}
