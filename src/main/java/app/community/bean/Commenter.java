/*
 * Gson model of a commenter's id, nickname and gravatar, with a getter only for gravatar.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

public class Commenter {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gravatar")
    public String gravatar;

    public String getGravatar() {
        return gravatar;
    }
}
