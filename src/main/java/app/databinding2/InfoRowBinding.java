/*
 * Abstract holder for a row with a title, a subtitle, a value and a content container, stored as
 * public final fields for a subclass that passes the views in.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout contentLl;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView valueTv;

    /**
     * Parameter order differs from field order: contentLl comes second, between titleTv and
     * subtitleTv, so callers must follow the parameter order.
     */
    public InfoRowBinding(Object bindingComponent, View root, int localFieldCount,
                          TextView titleTv, LinearLayout contentLl, TextView subtitleTv, TextView valueTv) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.contentLl = contentLl;
        this.subtitleTv = subtitleTv;
        this.valueTv = valueTv;
    }

}
