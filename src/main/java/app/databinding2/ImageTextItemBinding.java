/*
 * Abstract binding base that keeps the icon ImageView and title TextView a subclass passes in,
 * after handing component, root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;

    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

}
