/*
 * Abstract base binding for a parking order detail screen. It takes the screen's views from a
 * subclass constructor and exposes a subset as public final fields, among them two
 * FeeDiscountItemLayout rows, a car ListView and an included toolbar binding. It has no binding
 * logic of its own; subclasses pass the mapped views in parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public abstract class ParkDetailBaseBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView statusText;

  public final FeeDiscountItemLayout feeItem;

  public final TextView endTimeText;

  public final ListView carList;

  public final LinearLayout infoLayout;

  public final TextView entranceText;

  public final TextView exitText;

  public final TextView durationText;

  public final TextView amountText;

  public final TextView parkTypeText;

  public final TextView orderText;

  public final FeeDiscountItemLayout discountItem;

  public final TextView payText;

  public final TextView refundText;

  /**
   * Binding of an included toolbar layout rather than a plain view.
   */
  public final ToolbarBinding includedDetail;

  public ParkDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feeText, TextView titleText, ImageView iconImage, TextView nameText,
      TextView timeText, TextView statusText,   FeeDiscountItemLayout feeItem, TextView endTimeText,
      ListView carList, LinearLayout infoLayout, LinearLayout payInfoLayout,
      TextView payInfoLabel,   TextView entranceText, TextView exitText,
      TextView durationText, TextView payTypeLabel, TextView amountText, TextView parkTypeText,
      TextView orderText,   FeeDiscountItemLayout discountItem, TextView payText,
      DetailRefundLayout refundList, TextView refundText, ToolbarBinding includedDetail) {
    // feeText, payInfoLayout, payInfoLabel, payTypeLabel and refundList are taken as parameters
    // but not kept, so these views can be reached only through the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.feeItem = feeItem;
    this.endTimeText = endTimeText;
    this.carList = carList;
    this.infoLayout = infoLayout;
    this.entranceText = entranceText;
    this.exitText = exitText;
    this.durationText = durationText;
    this.amountText = amountText;
    this.parkTypeText = parkTypeText;
    this.orderText = orderText;
    this.discountItem = discountItem;
    this.payText = payText;
    this.refundText = refundText;
    this.includedDetail = includedDetail;
    // When present, the toolbar binding is attached as a contained binding so that its rebind
    // requests are handled through this binding; a null value is skipped.
    if (this.includedDetail != null) {
        setContainedBinding(this.includedDetail);
    }
  }
}
