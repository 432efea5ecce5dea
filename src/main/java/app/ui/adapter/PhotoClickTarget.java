/*
 * Holds a NewsAdapter and a news item position. NewsPhotoClickListener reads these to open that
 * item.
 */
package app.ui.adapter;

public class PhotoClickTarget implements NewsPhotoAdapter.PhotoSelectionListener {

    public final NewsAdapter controller;
    public final int position;

    public PhotoClickTarget(final NewsAdapter controller, final int position) {
        this.controller = controller;
        this.position = position;
    }
}
