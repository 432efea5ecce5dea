/*
 * Gson model that carries only a viewpoint id, read through its getter.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

public class ViewpointRef {

    @SerializedName("viewpoint_id")
    public String viewpointId;

    public String getViewpointId() {
        return viewpointId;
    }
}
