/*
 * Describes one configurable menu entry: title, description, colour, icon, corner text and the
 * link it opens, read from JSON through the Gson names. Title, description and jump link also have
 * setters, so code can replace those three after parsing while the rest stay as received.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class MenuItem {

    @SerializedName("menu_id")
    public String menuId;
    @SerializedName("title")
    public String title;
    /**
     * The colour is kept as text and is not parsed here.
     */
    @SerializedName("background_color")
    public String backgroundColor;
    @SerializedName("menu_des")
    public String menuDes;
    @SerializedName("jump_link")
    public String jumpLink;
    @SerializedName("icon")
    public String icon;
    @SerializedName("corner")
    public String corner;

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getCorner() {
        return corner;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public String getMenuDes() {
        return menuDes;
    }

    public String getTitle() {
        return title;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setMenuDes(String menuDes) {
        this.menuDes = menuDes;
    }

    public String getIcon() {
        return icon;
    }
}
