/*
 * Abstract base holding the title, icon and description views of a text-and-image row; the
 * constructor takes them in the order description, icon, title and stores each under its own
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextImageBinding extends ViewDataBinding {

    @Nullable
    public final TextView titleTv;
    @Nullable
    public final ImageView iconIv;
    @Nullable
    public final TextView descTv;

    public ItemTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descTv, ImageView iconIv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.iconIv = iconIv;
        this.descTv = descTv;
    }
}
