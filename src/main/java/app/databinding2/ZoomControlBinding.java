/*
 * Abstract binding base for a control layout that receives two ImageButton arguments and forwards
 * the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ZoomControlBinding extends ViewDataBinding {
  public ZoomControlBinding(Object bindingComponent, View root, int localFieldCount, ImageButton zoomin, ImageButton zoomout) {
    super(bindingComponent, root, localFieldCount);
  }
}
