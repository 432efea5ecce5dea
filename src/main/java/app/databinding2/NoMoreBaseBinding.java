package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoMoreBaseBinding extends ViewDataBinding {

    /**
     * Abstract base for the "no more" item binding that hands the binding component, root and
     * local field count to ViewDataBinding.
     */
    public NoMoreBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView noMoreTv
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
