/*
 * Abstract binding for a detail layout that holds an image, title and subtitle labels, a price
 * label, a divider, time and status labels, and an action label. References are set once from the
 * constructor, so subclasses pass the views already found in the inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding  {

    public final TextView actionText;
    public final View divider;
    public final ImageView imageView;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * Arguments are positional and many share the TextView type, so a swapped argument still
     * compiles but binds the wrong label.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout priceLayout, TextView titleText, TextView subtitleText , TextView priceText, View divider, View actionDivider , TextView timeText, TextView statusText, RelativeLayout actionLayout , TextView actionText) {
        super (_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
        this.timeText = timeText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

}
