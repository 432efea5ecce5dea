/*
 * Holds the open button and the included header of the free-password layout, and links the header
 * as a contained binding so that the header's rebind requests go through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FreePwdBaseBinding extends ViewDataBinding {

    public final Button openBtn;
    public final ToolbarBinding headerLayout;

    /**
     * Views are accepted in this positional order, and a subclass must pass them to match it.
     */
    public FreePwdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , TextView freePwdAgreement, ImageView icon, Button openBtn, TextView text1
                                 , TextView text2, ToolbarBinding headerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.openBtn = openBtn;
        this.headerLayout = headerLayout;
        // link the included header binding back to this one
        ViewDataBinding containedBinding = this.headerLayout;
        // A null header is skipped rather than linked.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

    }

}
