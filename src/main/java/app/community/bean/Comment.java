package app.community.bean;

import b.g.d.a.c_2;

/**
 * Holds one comment with its author and a nested Work. userId has no getter and is read from the
 * field.
 */
public class Comment {

    @c_2("comment_id")
    public String commentId;

    @c_2("comment_content")
    public String content;

    @c_2("user_id")
    public String userId;

    @c_2("standpoint")
    public String standpoint;

    @c_2("status")
    public int status;

    @c_2("created_time")
    public double createdTime;

    @c_2("nickname")
    public String nickname;

    @c_2("avatar")
    public String avatar;

    @c_2("object_name")
    public String objectName;

    @c_2("phone_num")
    public String phoneNum;

    @c_2("work")
    public Work work;

    /**
     * image_urls is a single String, not a list like RepairShop's images.
     */
    @c_2("image_urls")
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
