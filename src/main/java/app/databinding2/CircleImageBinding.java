/*
 * Abstract binding that keeps only the avatar image view given by a subclass; the binding
 * component, root and field count go straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.CircleImageView;

public abstract class CircleImageBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;

    public CircleImageBinding(Object bindingComponent, View root, int localFieldCount
        , CircleImageView avatarImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }

}
