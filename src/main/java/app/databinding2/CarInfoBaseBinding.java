/*
 * Abstract base for a car information form binding. The constructor hands the component, root and
 * field count to ViewDataBinding, then stores the seven passed views (two EditTexts and five
 * TextViews) as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CarInfoBaseBinding extends ViewDataBinding {

    // views
    public final EditText carNumText;
    public final EditText carOwnerText;
    public final TextView carRegistDateText;
    public final TextView editCarNumText;
    public final TextView editCarOwnerText;
    public final TextView editRegistDateText;
    public final TextView tipContentText;

    /**
     * Argument order matters. Subclasses cast slots from their mapped view array into these
     * positions, so swapping two same-typed arguments would put the wrong view behind a field
     * without any compile error.
     */
    public CarInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText carNumText, EditText carOwnerText, TextView carRegistDateText, TextView editCarNumText, TextView editCarOwnerText, TextView editRegistDateText, TextView tipContentText) {
        super(bindingComponent, root, localFieldCount);
        this.carNumText = carNumText;
        this.carOwnerText = carOwnerText;
        this.carRegistDateText = carRegistDateText;
        this.editCarNumText = editCarNumText;
        this.editCarOwnerText = editCarOwnerText;
        this.editRegistDateText = editRegistDateText;
        this.tipContentText = tipContentText;
    }
}
