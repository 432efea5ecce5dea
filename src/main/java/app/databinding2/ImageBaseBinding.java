/*
 * Abstract binding base that only keeps an image view and its container as public final fields and
 * passes the rest to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout imageContainer;

    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
            RelativeLayout imageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageContainer = imageContainer;
    }

}
