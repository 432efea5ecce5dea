/*
 * Abstract base for a month line row that keeps the month TextView as a field; the constructor
 * forwards the component, the root and the field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MonthLineBinding extends ViewDataBinding {

    @Nullable
    public final TextView monthTv;

    public MonthLineBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineView, TextView monthTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthTv = monthTv;
    }
}
