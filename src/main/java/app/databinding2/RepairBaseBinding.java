/*
 * Abstract base for a repair shop list binding. The constructor forwards the component, root and
 * field count to ViewDataBinding and keeps three views as public final fields: a loading layout,
 * an empty-state layout and a RecyclerView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RepairBaseBinding extends ViewDataBinding {

    // views
    public final RelativeLayout loadingLayout;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * emptyLayout comes from noResultLayout and recyclerView from repairShopsList. The progress
     * image, loading text, no-result image and no-result text are not kept.
     */
    public RepairBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout loadingLayout, ImageView loadingProgress, TextView loadingText, ImageView noResultImage, RelativeLayout noResultLayout, TextView noResultText, RecyclerView repairShopsList) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;
        this.emptyLayout = noResultLayout;
        this.recyclerView = repairShopsList;
    }
}
