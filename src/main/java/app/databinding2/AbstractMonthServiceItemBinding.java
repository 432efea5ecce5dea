/*
 * Gives a month service item binding final handles on its name and amount text views, filled once
 * by a subclass constructor that found them in the inflated item.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMonthServiceItemBinding extends ViewDataBinding {
    // views
    public final TextView monthServiceAmount;
    public final TextView monthServiceName;

    public AbstractMonthServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carType
        , ImageView itemIcon
        , TextView monthServiceAmount
        , TextView monthServiceName
    ) {
        // The field count is passed through unchanged; the shown subclass passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.monthServiceAmount = monthServiceAmount;
        this.monthServiceName = monthServiceName;
    }
}
