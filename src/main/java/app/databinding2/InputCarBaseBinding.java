/*
 * Abstract binding for an input screen that keeps a scroll view, the container inside it, a second
 * layout container and an included toolbar binding. It attaches the toolbar as a contained child
 * when it exists.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class InputCarBaseBinding extends ViewDataBinding  {

    public final ScrollView inputCarScrollView;
    public final RelativeLayout inputCarContainer;
    public final ToolbarBinding includedBinding;

    public final RelativeLayout layoutContainer;
    public InputCarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout inputCarContainer, ScrollView inputCarScrollView , RelativeLayout layoutContainer, ToolbarBinding includedBinding ) {
        super (_bindingComponent, _root, _localFieldCount);
        this.inputCarContainer = inputCarContainer;
        this.inputCarScrollView = inputCarScrollView;
        this.layoutContainer = layoutContainer;
        this.includedBinding = includedBinding;
        // Skipping null lets layouts without a toolbar build; a present toolbar forwards its
        // rebind requests here.
        if (this.includedBinding  !=  null) {
            setContainedBinding(this.includedBinding);
        }
    }
}
