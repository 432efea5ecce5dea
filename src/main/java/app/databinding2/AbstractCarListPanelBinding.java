/*
 * Base binding for a list panel layout: the constructor forwards the root and field count to
 * ViewDataBinding and keeps the included ToolbarBinding as keyboardBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCarListPanelBinding extends ViewDataBinding {

    public final ToolbarBinding keyboardBinding;

    public AbstractCarListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListView list
            , TextView preTip
            , ToolbarBinding keyboard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardBinding = keyboard;
        // link the included layout's binding back to this one
        ViewDataBinding containedBinding = this.keyboardBinding;
        // A null keyboard stays null in the field, and no containing link is made.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
    }
}
