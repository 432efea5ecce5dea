/*
 * Handles a tap on a grid cell's overlay. A cell that is checked but not expanded returns to the
 * plain image state, and its stored url is loaded again through the adapter.
 */
package app.ui.adapter;

import android.view.View;

public class GridSelectClickListener implements View.OnClickListener {
    public final ImageGridAdapter owner;
    public final ImageGridAdapter.ImageViewHolder item;

    public GridSelectClickListener(ImageGridAdapter owner, ImageGridAdapter.ImageViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Any other state combination ignores the tap.
        if (item.checked && !item.expanded) {
            item.setState(false, false);

            owner.loadImage(item, item.url);
        }
    }
}
