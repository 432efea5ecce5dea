/*
 * Keeps the pay card list's top text, RecyclerView and toolbar include for subclasses and
 * registers the include as a contained binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayCardListBindingBase extends ViewDataBinding {
    // views
    public final TextView titleView;
    public final RecyclerView payCardList;
    public final ToolbarBinding includedBinding;

    public PayCardListBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView buyBtn
        , RelativeLayout buyLayout
        , TextView noCardListTopTv
        , RecyclerView payCardList
        , TextView tipView
        , ToolbarBinding includedBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        // titleView holds the noCardListTopTv argument, slot 3 in the subclass, not a view from
        // the toolbar.
        this.titleView = noCardListTopTv;
        this.payCardList = payCardList;
        this.includedBinding = includedBinding;
        ViewDataBinding childBinding = this.includedBinding;
        // Only a non-null include is linked, making this binding its parent.
        if(childBinding != null) {
            setContainedBinding(childBinding);
        }
    }

}
