/*
 * Abstract binding base for the park-time list layout, exposing its title, RecyclerView and an
 * included ToolbarBinding as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ParkTimeListBinding Binding class
 */
public abstract class ParkTimeListBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final ToolbarBinding keyboardItem;

    public ParkTimeListBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView cancelBtn, RelativeLayout toolbar,
                               TextView titleView, RecyclerView recyclerView, ToolbarBinding keyboardItem) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.keyboardItem = keyboardItem;
        // register this binding as the parent of the included one
        ViewDataBinding containedBinding = this.keyboardItem;
        // Skipped when no included binding is passed, so construction still succeeds; otherwise
        // the included binding is linked to this one as its parent.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
    }
}
