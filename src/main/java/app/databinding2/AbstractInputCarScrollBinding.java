/*
 * Base binding for the scrolling car-input layout; the constructor keeps the two container layouts
 * and the included ToolbarBinding, linking the latter as contained when it is not null.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractInputCarScrollBinding extends ViewDataBinding {

    // views
    public final RelativeLayout inputCarContainer;
    public final RelativeLayout layoutContainer;
    /**
     * May be null here, but InputCarScrollBinding dereferences it in invalidateAll and
     * hasPendingBindings, so there it must be present.
     */
    public final ToolbarBinding keyboardBinding;

    public AbstractInputCarScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout inputCarContainer
            , ScrollView inputCarScrollview
            , RelativeLayout layoutContainer
            , ToolbarBinding keyboard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputCarContainer = inputCarContainer;
        this.layoutContainer = layoutContainer;
        this.keyboardBinding = keyboard;
        // link the included layout's binding back to this one
        ViewDataBinding containedBinding = this.keyboardBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
    }
}
