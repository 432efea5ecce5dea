/*
 * Keeps final references to the seven views of a round-avatar list item, supplied by a subclass
 * constructor, with no included layout and no binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.RoundImageView;

public abstract class RoundItemBaseBinding extends ViewDataBinding {

    public final TextView title;
    /**
     * A custom RoundImageView rather than a platform ImageView, so the value passed must be of
     * that type.
     */
    public final RoundImageView avatar;
    public final TextView name;
    public final LinearLayout contentLayout;
    public final TextView subtitle;
    public final TextView tip;
    public final TextView note;

    /**
     * The parameters map one to one onto the fields, in the same order.
     */
    public RoundItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , TextView title, RoundImageView avatar, TextView name, LinearLayout contentLayout
                                 , TextView subtitle, TextView tip, TextView note
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.title = title;
        this.avatar = avatar;
        this.name = name;
        this.contentLayout = contentLayout;
        this.subtitle = subtitle;
        this.tip = tip;
        this.note = note;
    }

}
