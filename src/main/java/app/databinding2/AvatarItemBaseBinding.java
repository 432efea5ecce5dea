/*
 * Abstract base for an avatar list item's view binding. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then keeps the content layout,
 * footer layout, name text and round avatar image as public finals.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.RoundImageView;

public abstract class AvatarItemBaseBinding extends ViewDataBinding {

    // views
    public final RoundImageView avatarIv;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView nameTv;

    /**
     * Arguments are matched by position, so a subclass must pass its looked-up views in exactly
     * this order; two LinearLayout arguments swapped would still compile.
     */
    public AvatarItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView avatarFrameIv
            , android.widget.LinearLayout contentLayout
            , android.widget.TextView nameTv
            , RoundImageView avatarIv
            , android.widget.LinearLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.nameTv = nameTv;
        this.avatarIv = avatarIv;
        this.footerLayout = footerLayout;
    }
}
