/*
 * Abstract holder that keeps its layout's single RoundImageView avatar as a public final field for
 * a subclass to supply.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.RoundImageView;

public abstract class RoundAvatarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RoundImageView avatarIv;

    public RoundAvatarBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView avatarIv) {
        super(bindingComponent, root, localFieldCount);
        this.avatarIv = avatarIv;
    }

}
