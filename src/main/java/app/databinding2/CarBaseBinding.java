/*
 * Abstract base for a car row binding. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, and keeps four of the passed views as public final
 * fields for subclasses and callers to use.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CarBaseBinding extends ViewDataBinding {

    // views
    public final ImageView carColorIcon;
    public final TextView carIdText;
    public final TextView entranceTimeText;
    public final TextView parkNameText;

    /**
     * Subclasses pass views by position. The layout, icon, next-icon and question views are
     * accepted but not kept in fields.
     */
    public CarBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView carColorIcon, LinearLayout carIdLayout, TextView carIdText, TextView entranceTimeText, ImageView icon, ImageView nextIcon, TextView parkNameText, ImageView question) {
        super(bindingComponent, root, localFieldCount);
        this.carColorIcon = carColorIcon;
        this.carIdText = carIdText;
        this.entranceTimeText = entranceTimeText;
        this.parkNameText = parkNameText;
    }
}
