package app.community.bean;

import b.g.d.a.c_2;

/**
 * Carries only viewpoint_id; Viewpoint adds name and sum.
 */
public class ViewpointRef {

    @c_2("viewpoint_id")
    public String viewpointId;

    public String getViewpointId() {
        return viewpointId;
    }
}
