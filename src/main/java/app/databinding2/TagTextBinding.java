/*
 * Abstract binding for a row with a tag text view plus name and value text views. The content and
 * value layouts arrive as arguments, but only the three text views are kept as fields, and there
 * is no included binding to link.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.TagTextView;

public abstract class TagTextBinding extends ViewDataBinding {

    public final TagTextView tagTextView;

    public final TextView nameTv;

    public final TextView valueTv;

    public TagTextBinding(Object bindingComponent, View root, int localFieldCount
        , View contentLayout
        , TagTextView tagTextView
        , LinearLayout valueLayout
        , TextView nameTv
        , TextView valueTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tagTextView = tagTextView;
        this.nameTv = nameTv;
        this.valueTv = valueTv;
    }

}
