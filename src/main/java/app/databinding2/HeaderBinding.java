/*
 * Abstract binding base for a header layout that holds two text views and a nested toolbar
 * binding. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, stores the views, and then registers the toolbar binding as a contained binding
 * of this one, so the two act as parent and child.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding  {

    public final TextView headerTitleTv;
    public final BaseToolbarBinding headerToolbar;
    public final TextView headerContentTv;


    public HeaderBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelTv, TextView infoTv, TextView headerTitleTv, TextView descTv, ImageView iconIv, TextView hintTv, BaseToolbarBinding headerToolbar, TextView headerContentTv) {
        super(bindingComponent, root, localFieldCount);
        this.headerTitleTv = headerTitleTv;
        this.headerToolbar = headerToolbar;
        // link the included binding back to this one
        ViewDataBinding included = this.headerToolbar;
        // A null toolbar is not registered and leaves headerToolbar null.
        if (included != null) {
            setContainedBinding(included);
        }
        this.headerContentTv = headerContentTv;
    }
}
