/*
 * Abstract base for a toolbar binding. The constructor forwards the component, root and field
 * count to ViewDataBinding and keeps the back button, title text and right-hand text as public
 * final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    // views
    public final ImageButton backButton;
    public final TextView rightText;
    public final TextView titleText;

    /**
     * The rightContainer layout argument is accepted but not kept in a field.
     */
    public ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, TextView titleText, LinearLayout rightContainer, TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.rightText = rightText;
    }
}
