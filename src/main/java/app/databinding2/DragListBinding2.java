/*
 * Abstract binding base for a drag-sortable list screen that keeps the DragListView and its
 * container layout as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.draglist.DragListView;

public abstract class DragListBinding2 extends ViewDataBinding {
  public final DragListView dragListView;

  public final RelativeLayout emptyLayout;

  public DragListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DragListView dragList, ImageView icon, RelativeLayout containerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragListView = dragList;
    // The container layout is exposed as emptyLayout; the icon and title views are passed in but
    // not stored.
    this.emptyLayout = containerLayout;
  }
}
