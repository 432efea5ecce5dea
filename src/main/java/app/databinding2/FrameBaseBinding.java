/*
 * Abstract base that only forwards the binding component, root and field count to ViewDataBinding;
 * the FrameLayout argument is not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
