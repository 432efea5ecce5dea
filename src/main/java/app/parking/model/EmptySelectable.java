/*
 * Placeholder ActionItem that reports null image URLs and action -1.
 */
package app.parking.model;

import app.community.bean.ActionItem;

public class EmptySelectable implements ActionItem {
    @Override
    public String getImageUrls() {
        return null;
    }

    @Override
    public int getAction() {
        return -1;
    }
}
