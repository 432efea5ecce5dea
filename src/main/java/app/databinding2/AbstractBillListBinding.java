/*
 * Keeps final references to the drag list, the no-result layout and the included toolbar binding
 * that a subclass has already located and passes to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.draglist.DragListView;

public abstract class AbstractBillListBinding extends ViewDataBinding {
    // views
    public final DragListView billListView;
    public final RelativeLayout noResultLayout;
    public final ToolbarBinding includedLayout;

    public AbstractBillListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DragListView billListView
        , ImageView noResultIv
        , RelativeLayout noResultLayout
        , TextView noResultTv
        , ToolbarBinding included
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billListView = billListView;
        this.noResultLayout = noResultLayout;
        this.includedLayout = included;
        // A null toolbar binding is accepted and only skips the registration, so a subclass whose
        // layout lacks the include still constructs.
        if(this.includedLayout!= null) {
            setContainedBinding(this.includedLayout);
        }
    }
}
