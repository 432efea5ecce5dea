/*
 * Gson model of an activity entry whose snake_case JSON keys map onto public fields. It exposes
 * its image URLs and action code through ActionItem, and has getters for its id and action info.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

public class Activity2 implements ActionItem {

    @SerializedName("activity_id")
    public String activityId;

    @SerializedName("title")
    public String title;

    @SerializedName("image_urls")
    public String imageUrls;

    @SerializedName("action")
    public int action;

    @SerializedName("action_info")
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
