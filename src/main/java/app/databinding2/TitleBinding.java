/*
 * Abstract binding for a title layout that accepts its one TextView but stores no field, so
 * callers have only what ViewDataBinding itself offers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public TitleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
