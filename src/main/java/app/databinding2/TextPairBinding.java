/*
 * Holds two text views, leftText and rightText, which a subclass passes in that order and which
 * are stored once in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView leftText;

    public final TextView rightText;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leftText
        , TextView rightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
