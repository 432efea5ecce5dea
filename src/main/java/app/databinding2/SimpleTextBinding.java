/*
 * Abstract binding base for a title-and-value row that holds its two text views and the layout
 * containing them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    
    public final LinearLayout rootLayout;
    
    public final TextView titleText;
    
    public final TextView valueText;
    public SimpleTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView, TextView valueView, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        // Constructor order is title, value, root; titleView and valueView are stored as titleText
        // and valueText.
        this.titleText = titleView;
        this.valueText = valueView;
        this.rootLayout = rootLayout;
    }

}
