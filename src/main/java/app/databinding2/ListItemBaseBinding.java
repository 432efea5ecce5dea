/*
 * Base for detail list item bindings. It keeps six of the views passed in as final fields, plus a
 * DetailViewModel field for subclasses to bind from, which is set through the abstract
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener.viewmodel.DetailViewModel;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final LinearLayout contentLayout;
    public final TextView remarkText;
    public DetailViewModel viewModel;

    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout arrowLayout, ImageView arrowImage, TextView titleText,
                               TextView subtitleText, RelativeLayout bottomBarLayout, RelativeLayout bottomLayout, TextView bottomPrefixText,
                               LinearLayout contentLayout, RelativeLayout operationCloseLayout, RelativeLayout operationLayout,
                               TextView operationText2, TextView remarkText, RelativeLayout errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // iconImage holds the view passed as arrowImage, and valueText below holds the one passed
        // as bottomPrefixText, so callers must pass them in those positions.
        this.iconImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = bottomPrefixText;
        this.contentLayout = contentLayout;
        this.remarkText = remarkText;
    }

    /**
     * Subclasses decide how the model is stored and when views refresh.
     */
    public abstract void setViewModel(DetailViewModel viewModel);
}
