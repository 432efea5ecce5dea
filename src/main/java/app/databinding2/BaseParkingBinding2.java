/*
 * Abstract base for a parking item binding that keeps the address text, the name text and the
 * service container as public final fields for its subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseParkingBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout serviceLayout;

  public BaseParkingBinding2(Object component, View view, int localFieldCount, TextView addressText,
                               LinearLayout parkingServiceRv, TextView parkingName) {
    super(component, view, localFieldCount);
    this.addressText = addressText;
    // nameText takes the view passed as parkingName, and serviceLayout takes the one passed as
    // parkingServiceRv.
    this.nameText = parkingName;
    this.serviceLayout = parkingServiceRv;
  }

}
