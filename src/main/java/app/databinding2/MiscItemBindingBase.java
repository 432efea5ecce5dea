/*
 * Holds item views for subclasses: the constructor forwards binding component, root and field
 * count to ViewDataBinding, then stores five of its seven view arguments in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MiscItemBindingBase extends ViewDataBinding {
    // views
    public final TextView categoryView;
    public final TextView tradeTimeView;
    public final ImageView iconView;
    public final RelativeLayout itemLayout;
    public final TextView textView;

    public MiscItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView category
            , TextView developByTv
            , ImageView devicePic
            , RelativeLayout itemLayout
            , ImageView node
            , TextView subscribe
            , TextView tradeTimeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.categoryView = category;
        // tradeTimeView is filled from developByTv, the second view argument, and textView below
        // from subscribe, so callers must pass views in parameter order.
        this.tradeTimeView = developByTv;
        this.iconView = devicePic;
        this.itemLayout = itemLayout;
        this.textView = subscribe;
    }

}
