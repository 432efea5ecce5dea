/*
 * Holds typed references to the balance list screen's views for the data binding runtime. The drag
 * list is exposed as listView, the empty-state layout as emptyView, and the included toolbar as
 * its own ToolbarBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.draglist.DragListView;

abstract public class BalanceListBinding extends ViewDataBinding {

    public final DragListView listView;
    public final RelativeLayout emptyView;
    public final ToolbarBinding includedLayout;


    public BalanceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DragListView balanceListview
        , ImageView noResultIv
        , RelativeLayout noResultLayout
        , TextView noResultTv
        , ToolbarBinding includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = balanceListview;
        this.emptyView = noResultLayout;
        this.includedLayout = includedLayout;
        // A null toolbar binding is skipped. Otherwise it is marked as contained by this binding,
        // so its rebind requests are routed through this parent.
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
    }
}
