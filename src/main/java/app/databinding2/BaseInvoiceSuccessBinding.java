/*
 * Abstract base for an invoice-success item binding that keeps three of the item's views as public
 * final fields for a subclass or caller to use.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseInvoiceSuccessBinding extends ViewDataBinding {

  @NonNull
  public final TextView amount;

  @NonNull
  public final View itemLineView;

  @NonNull
  public final TextView checkTv;

  public BaseInvoiceSuccessBinding(Object component, View view, int localFieldCount, TextView amount,
                                       TextView amountTip, TextView checkTv, ImageView invoiceSuccessIv,
                                       View itemLineView, ImageView nextIcon, TextView time) {
    // Passes localFieldCount up so the binding reserves that many observable slots.
    super(component, view, localFieldCount);
    this.amount = amount;
    this.itemLineView = itemLineView;
    this.checkTv = time;
  }
}
