/*
 * Abstract base for an order-detail screen binding. It receives the screen's views from a
 * subclass, keeps some of them as public final fields, nests the title bar's own binding and
 * declares setViewData for the subclass to implement. The DetailModel in viewData is the data the
 * binding presents, but the base only declares it. Callers reach the views through the fields and
 * hand data in through setViewData.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.viewmodel.DetailModel;

import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public abstract class BaseOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView discountText;

  /**
   * Not final and never assigned in this class, so it stays null until code outside the base sets
   * it.
   */
  public DetailModel viewData;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  /**
   * Marked nullable, unlike the other views, so the included title bar binding may be absent.
   */
  @Nullable
  public final BaseToolbarBinding titleBar;

  @NonNull
  public final DetailRefundLayout refundLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeLabelText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView orderNoText;

  public BaseOrderDetailBinding(Object component, View view, int localFieldCount, ImageView statusIcon,
                                    TextView amountText, TextView carNumber, TextView discountLabel,
                                    TextView durationText, BaseToolbarBinding titleBar,
                                    LinearLayout contentLayout, TextView couponTitle, TextView couponText,
                                    TextView priceText, RelativeLayout priceLayout, View remarkLayout,
                                    TextView timeLabelText, TextView orderNoLabel, TextView parkingNameText,
                                    TextView payTimeLabel, TextView payTypeText, TextView payTimeText,
                                    TextView refundText, TextView discountTitle, TextView discountText,
                                    RelativeLayout couponLayout, RelativeLayout failLayout,
                                    TextView parkingNameTitle, TextView timeText, TextView remarkText,
                                    TextView remarkTip, TextView orderNoText,
                                    FeeDiscountItemLayout couponDiscountItem, DetailRefundLayout refundLayout) {
    super(component, view, localFieldCount);
    this.amountText = amountText;
    this.carNumber = carNumber;
    this.discountText = discountText;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.durationText = durationText;
    this.titleBar = titleBar;
    // Registers the title bar as a contained binding of this one so the two are linked for binding
    // passes. It runs after the field is set because it reads this.titleBar.
    setContainedBinding(this.titleBar);
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.timeLabelText = timeLabelText;
    this.refundText = refundText;
    this.payTypeText = payTypeText;
    this.remarkText = remarkText;
    this.orderNoText = orderNoText;
    this.refundLayout = refundLayout;
  }

  /**
   * Left to each concrete binding, which decides how a DetailModel, possibly null, reaches the
   * views.
   */
  public abstract void setViewData(@Nullable DetailModel viewData);

}
