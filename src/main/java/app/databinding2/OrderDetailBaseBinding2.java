/*
 * Abstract base binding for a payment screen that exposes the amount, car number, handsel, pay
 * amount and payment-way views, plus an included toolbar binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_in_road_pay_card_submit_order (PayOrderBinding); each field is named after
 * its view id.
 */
public abstract class OrderDetailBaseBinding2 extends ViewDataBinding {
  public final TextView amountTv;
  public final TextView carNumTv;
  public final TextView handselTv;
  public final ToolbarBinding titleLayout;
  public final TextView noPayWayTv;
  public final TextView payAmountTv;
  public final TextView payBtn;
  public final LinearLayout payWayRl;
  public final RecyclerView recyclePayWay;
  public OrderDetailBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, RelativeLayout buyRl, TextView carNumTv,
      LinearLayout contentLl, TextView handselTv, ToolbarBinding titleLayout,
      TextView noPayWayTv, TextView payAmountTv, TextView payBtn, View payWayLineView,
      LinearLayout payWayRl, RecyclerView recyclePayWay) {
    // Only the views exposed as fields are stored; buyRl, contentLl and payWayLineView are
    // accepted but not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.carNumTv = carNumTv;
    this.handselTv = handselTv;
    this.titleLayout = titleLayout;
    // A null titleLayout is allowed and is simply not linked. setContainedBinding makes the
    // toolbar's rebind requests go through this binding.
    if (this.titleLayout != null) {
        setContainedBinding(this.titleLayout);
    }
    this.noPayWayTv = noPayWayTv;
    this.payAmountTv = payAmountTv;
    this.payBtn = payBtn;
    this.payWayRl = payWayRl;
    this.recyclePayWay = recyclePayWay;
  }
}
