package app.community.bean;

import b.g.d.a.c_2;

/**
 * The avatar here comes from "gravatar", unlike the "avatar" key in Comment.
 */
public class Commenter {

    @c_2("user_id")
    public String userId;

    @c_2("nickname")
    public String nickname;

    @c_2("gravatar")
    public String gravatar;

    public String getGravatar() {
        return gravatar;
    }
}
