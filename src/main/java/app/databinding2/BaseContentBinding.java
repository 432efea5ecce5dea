/*
 * Abstract base for layouts that embed the title toolbar as a nested binding; of the views its
 * constructor receives, it keeps only that binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {

    @Nullable
    public final ToolbarBinding titleBarBinding;

    public BaseContentBinding(Object bindingComponent, View root, int localFieldCount,
                              Button backBtn, ImageView menuImage, TextView subTitleTv, ToolbarBinding titleBinding) {
        super(bindingComponent, root, localFieldCount);
        this.titleBarBinding = titleBinding;
        // The toolbar is optional. When it is present, it is registered as a contained binding, so
        // a rebind requested by the toolbar is forwarded to this binding.
        if (this.titleBarBinding != null) {
            setContainedBinding(this.titleBarBinding);
        }
    }

}
