/*
 * Serializable Gson model of a topic with a title, content and a list of viewpoints; helper
 * methods pick out the first two viewpoints by position.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Topic implements Serializable {

    @SerializedName("topic_id")
    public String topicId;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("view_points")
    public List<Viewpoint> viewPoints;

    public String getContent() {
        return content;
    }

    /**
     * Returns null instead of throwing when the list is null or holds fewer than two items; for
     * example, a single viewpoint gives null here but a value from getFirstViewpoint.
     */
    public Viewpoint getSecondViewpoint() {
        if (viewPoints != null && viewPoints.size() >= 2) {
            return viewPoints.get(1);
        }
        return null;
    }

    public Viewpoint getFirstViewpoint() {
        if (viewPoints != null && viewPoints.size() >= 1) {
            return viewPoints.get(0);
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setViewPoints(List<Viewpoint> viewPoints) {
        this.viewPoints = viewPoints;
    }
}
