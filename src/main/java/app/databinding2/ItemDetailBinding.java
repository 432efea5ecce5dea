/*
 * Holds the views of an item detail layout for subclasses to bind. The constructor stores seven of
 * its argument views in fields and registers the included title bar as a contained binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
    
    public final TextView nameText;
    @NonNull
    public final ToolbarBinding titleBar;
    public final TextView remarkText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    
    public ItemDetailBinding(Object _bindingComponent, View root, int _localFieldCount, TextView nameText, TextView labelText, TextView valueText, RelativeLayout remarksLayout, TextView priceText, TextView textView5, View line, TextView text0Text, TextView textView7, TextView statusText, ToolbarBinding titleBar, TextView textView9, TextView remarkText) {
        super(_bindingComponent, root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.priceText = priceText;
        // Fields are filled by argument name, not position; timeText comes from the text0Text
        // argument.
        this.timeText = text0Text;
        this.statusText = statusText;
        this.titleBar = titleBar;
        // The title bar is registered only when present, so a layout without that include still
        // constructs.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        this.remarkText = remarkText;
    }
}
