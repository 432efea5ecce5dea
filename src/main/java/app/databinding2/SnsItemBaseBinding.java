/*
 * Abstract binding for an item row that keeps a main image, a selection icon image and a text
 * label. All are final and set once from the constructor, in that positional order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SnsItemBaseBinding extends ViewDataBinding  {

    public final ImageView snsImage;
    public final ImageView snsSelectIcon;
    public final TextView snsText;

    public SnsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView snsImage, ImageView snsSelectIcon , TextView snsText) {
        super (_bindingComponent, _root, _localFieldCount);
        this.snsImage = snsImage;
        this.snsSelectIcon = snsSelectIcon;
        this.snsText = snsText;
    }

}
