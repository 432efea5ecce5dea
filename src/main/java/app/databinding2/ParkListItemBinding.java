/*
 * Abstract binding base for a park layout. Its constructor receives twenty-four mapped views and
 * keeps eleven of them as public final fields. It also registers the included toolbar binding as
 * contained in this one, so the toolbar's rebinds go through this parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ParkListItemBinding extends ViewDataBinding {
    public final TextView titleTv;
    public final ImageView iconIv;
    public final TextView nameTv;
    public final TextView addressTv;
    public final TextView typeTv;
    public final TextView distanceTv;
    public final RecyclerView tagRv;
    public final NestedScrollView scrollView;
    public final TextView priceTipTv;
    /**
     * Binding of the included toolbar layout, kept as a child of this binding.
     */
    public final ToolbarBinding includedBinding;
    public final TextView remarkTv;

    /**
     * Subclasses pass views by position, so this parameter order is the contract their constructor
     * calls must match.
     */
    public ParkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleTv, TextView spotStatusTv, RelativeLayout spotStatusLl, ImageView iconIv,
            RelativeLayout parkNameRl, TextView nameTv, LinearLayout tagLl, RelativeLayout parkDistanceRl,
            TextView parkDistanceTv, TextView addressTv, TextView typeTv, View lineView, TextView distanceTv,
            TextView spotTv, RelativeLayout parkTypeRl, RecyclerView tagRv, TextView priceTv,
            NestedScrollView scrollView, TextView priceTipTv, RelativeLayout remarkRl, TextView detailTv,
            ToolbarBinding includedBinding, TextView costTv, TextView remarkTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.iconIv = iconIv;
        this.nameTv = nameTv;
        this.addressTv = addressTv;
        this.typeTv = typeTv;
        this.distanceTv = distanceTv;
        this.tagRv = tagRv;
        this.scrollView = scrollView;
        this.priceTipTv = priceTipTv;
        // includedBinding is assigned before setContainedBinding, so the call receives the
        // included binding rather than null.
        this.includedBinding = includedBinding;
        setContainedBinding(this.includedBinding);
        this.remarkTv = remarkTv;
    }

}
