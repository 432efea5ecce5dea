/*
 * Abstract base for an item binding that stores four views handed in by a subclass as public final
 * fields, leaving the binding logic to that subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout containerLayout;

  public BaseItemBinding(Object component, View view, int localFieldCount, TextView balanceText,
                             TextView titleText, View expandIcon, TextView rechargeText,
                             RelativeLayout rootLayout) {
    super(component, view, localFieldCount);
    // Fields take views by position as assigned here, so titleText holds the view passed as
    // balanceText.
    this.titleText = balanceText;
    this.subtitleText = titleText;
    this.valueText = rechargeText;
    this.containerLayout = rootLayout;
  }
}
