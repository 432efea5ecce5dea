/*
 * Base binding for a layout with a single text view, kept in noMoreTv once a subclass finds it and
 * passes it in.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoMoreTvBinding extends ViewDataBinding {
    // views
    public final TextView noMoreTv;

    public AbstractNoMoreTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noMoreTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noMoreTv = noMoreTv;
    }
}
