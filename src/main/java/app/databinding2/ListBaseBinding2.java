/*
 * Abstract binding base that holds a list, its layout and an included toolbar binding, and links
 * the toolbar binding as contained in this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding2 extends ViewDataBinding {

    public final LinearLayout listLayout;
    public final ListView listView;
    public final ToolbarBinding includedBinding;

    public ListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listLayout,
            ListView listView, ToolbarBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.listView = listView;
        this.includedBinding = includedBinding;
        // Marks the included binding as contained, so its rebind requests go through this parent
        // binding.
        setContainedBinding(this.includedBinding);
    }

}
