/*
 * A shared view of an item that exposes image URLs and an integer action code.
 */
package app.community.bean;

public interface ActionItem {

    String getImageUrls();

    int getAction();
}
