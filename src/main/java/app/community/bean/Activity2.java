package app.community.bean;

import b.g.d.a.c_2;

/**
 * Pairs action with actionInfo. title is kept but has no getter.
 */
public class Activity2 implements ActionItem {

    @c_2("activity_id")
    public String activityId;

    @c_2("title")
    public String title;

    @c_2("image_urls")
    public String imageUrls;

    @c_2("action")
    public int action;

    @c_2("action_info")
    public String actionInfo;

    @Override
    public String getImageUrls() {
        return imageUrls;
    }

    @Override
    public int getAction() {
        return action;
    }

    public String getActionInfo() {
        return actionInfo;
    }

    public String getActivityId() {
        return activityId;
    }
}
