package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.draglist.DragListView;

public abstract class DragListBaseBinding extends ViewDataBinding {

    // views
    public final DragListView dragList;
    public final RelativeLayout rootLayout;

    public DragListBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, RelativeLayout rootLayout, TextView titleText, DragListView dragList) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.dragList = dragList;
    }
}
