/*
 * Stores invoice history views for a subclass and links the toolbar include as a child binding,
 * keeping the drag list, content layout and toolbar in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.draglist.DragListView;

public abstract class InvoiceHistoryBindingBase extends ViewDataBinding {
    // views
    public final DragListView dragList;
    public final RelativeLayout contentLayout;
    public final ToolbarBinding includedBinding;

    public InvoiceHistoryBindingBase(Object bindingComponent, View root, int localFieldCount
        , DragListView dragList
        , ImageView caution
        , RelativeLayout contentLayout
        , TextView tip
        , ToolbarBinding includedBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dragList = dragList;
        this.contentLayout = contentLayout;
        this.includedBinding = includedBinding;
        ViewDataBinding childBinding = this.includedBinding;
        // setContainedBinding makes this binding the toolbar's parent so its changes reach this
        // one; a null include is skipped.
        if(childBinding != null) {
            setContainedBinding(childBinding);
        }
    }

}
