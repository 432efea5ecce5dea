/*
 * Abstract binding for a car list item layout. It keeps only the root RelativeLayout of the views
 * it is handed and declares no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CarItemBinding3 extends ViewDataBinding {

    public CarItemBinding3(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout carBottomLl
            , ImageView carColorIconIv
            , View carColorView
            , RelativeLayout carItemLy
            , TextView carName
            , RelativeLayout rootLayout
    ) {
        // The other views reach this constructor but are not stored, so callers can reach them
        // only through rootLayout.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    public final RelativeLayout rootLayout;
}
