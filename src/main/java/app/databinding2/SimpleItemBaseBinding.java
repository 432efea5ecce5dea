/*
 * Keeps only the included ToolbarBinding header of a simple item layout and links it as a
 * contained binding, so its rebind requests go through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBaseBinding extends ViewDataBinding {

    public final ToolbarBinding headerInclude;

    public SimpleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , ImageView icon, Button button, TextView title, ToolbarBinding headerInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerInclude = headerInclude;
        // link the included header binding back to this one
        ViewDataBinding containedBinding = this.headerInclude;
        if (containedBinding != null) {
            // A null header leaves nothing linked.
            setContainedBinding(containedBinding);
        }

    }

}
