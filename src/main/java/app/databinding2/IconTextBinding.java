/*
 * Abstract base that stores four views passed in by a subclass, two icons, a divider and a title,
 * and binds nothing itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIconLeft;
    @NonNull
    public final ImageView mIconRight;
    @NonNull
    public final View mDivider;
    @NonNull
    public final TextView mTitle;

    public IconTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView iconLeft
        , @NonNull ImageView dliv
        , @NonNull View divider
        , @NonNull TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIconLeft = iconLeft;
        // mIconRight comes from the dliv argument. The order of the arguments, not their names,
        // decides which view lands in which field.
        this.mIconRight = dliv;
        this.mDivider = divider;
        this.mTitle = title;
    }
}
