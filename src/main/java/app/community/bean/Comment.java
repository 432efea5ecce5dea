/*
 * Gson model of one comment, holding the text, standpoint and status, the author's nickname,
 * avatar and phone, an optional nested Work and image URLs, each bound to its JSON key. The fields
 * are public and can be read directly or through getters, but userId has no getter.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

public class Comment {

    @SerializedName("comment_id")
    public String commentId;

    @SerializedName("comment_content")
    public String content;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("standpoint")
    public String standpoint;

    /**
     * The status is a raw integer, and no meaning is assigned to its values here.
     */
    @SerializedName("status")
    public int status;

    /**
     * Held as a double, so a numeric created_time with a fractional part parses without loss.
     */
    @SerializedName("created_time")
    public double createdTime;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("object_name")
    public String objectName;

    @SerializedName("phone_num")
    public String phoneNum;

    /**
     * A nested JSON object parsed into Work; it stays null when the key is absent.
     */
    @SerializedName("work")
    public Work work;

    @SerializedName("image_urls")
    public String imageUrls;

    public String getAvatar() {
        return avatar;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public String getNickname() {
        return nickname;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getStandpoint() {
        return standpoint;
    }

    public int getStatus() {
        return status;
    }

    public double getCreatedTime() {
        return createdTime;
    }

    public Work getWork() {
        return work;
    }
}
