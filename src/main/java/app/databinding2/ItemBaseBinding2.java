/*
 * Abstract list-item binding that keeps a bottom line, a dividing line, an address label and a
 * name label. Each is set once from the positional constructor arguments, which subclasses pass in
 * a fixed order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding2 extends ViewDataBinding  {

    public final View bottomLine;
    public final View divideLine;
    public final TextView itemAddress;

    public final TextView itemName;
    public ItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine, View divideLine , TextView itemAddress, ImageView itemIcon , TextView itemName, ImageView nextIv) {
        super (_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.divideLine = divideLine;
        this.itemAddress = itemAddress;
        this.itemName = itemName;
    }
}
