/*
 * Abstract base for the car identity list screen's binding. It keeps the add button, the car
 * ListView and the binding of the included toolbar layout as public finals. When that included
 * binding exists, it is linked to this binding as its container.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarIdentityListBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView addBtn;
    public final android.widget.ListView carListView;
    public final ToolbarBinding bottomButtonBinding;

    public CarIdentityListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView addBtn
            , android.widget.RelativeLayout bottomBtnLayout
            , android.widget.ImageView carIconIv
            , android.widget.TextView carIdentityContent1Tv
            , android.widget.TextView carIdentityContent2Tv
            , android.widget.RelativeLayout carIdentityLayout
            , android.widget.ListView carListView
            , android.widget.FrameLayout carListviewRootLayout
            , ToolbarBinding BottomButton
    ) {
        // The view arguments are positional and must follow the order the subclass's slot casts
        // use.
        super(bindingComponent, root, localFieldCount);
        this.addBtn = addBtn;
        this.carListView = carListView;
        this.bottomButtonBinding = BottomButton;
        // setContainedBinding makes this binding the child's container, so the child's rebinds run
        // through this one. It is skipped when the include slot is null.
        if (this.bottomButtonBinding != null) {
            setContainedBinding(this.bottomButtonBinding);
        }
    }
}
