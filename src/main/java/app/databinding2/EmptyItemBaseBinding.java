/*
 * Abstract binding base that only forwards the component, root and local field count; it does not
 * store the title view it receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyItemBaseBinding extends ViewDataBinding {
  public EmptyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
