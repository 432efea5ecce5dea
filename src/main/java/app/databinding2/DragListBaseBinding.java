/*
 * Abstract base for a drag-list screen binding. The constructor forwards the component, root and
 * field count to ViewDataBinding and keeps two views as public final fields: the drag list and an
 * empty-state layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.draglist.DragListView;

public abstract class DragListBaseBinding extends ViewDataBinding {

    // views
    public final DragListView dragListView;
    public final RelativeLayout emptyLayout;

    /**
     * emptyLayout is taken from the argument named rootLayout. The icon and titleText arguments
     * are not kept.
     */
    public DragListBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, RelativeLayout rootLayout, TextView titleText, DragListView dragList) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = rootLayout;
        this.dragListView = dragList;
    }
}
