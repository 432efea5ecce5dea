package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderDetailBaseBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final ToolbarBinding includedDetail;

  public final TextView valueText;

  public final TextView hintText;

  public final TextView footerText;

  public final View divider;

  public final RecyclerView recyclerList;

  public OrderDetailBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout titleLayout, TextView subtitleText,
      LinearLayout labelLayout, TextView labelText, ToolbarBinding includedDetail,
      TextView valueText, TextView hintText, TextView footerText, View divider,
      LinearLayout recyclerLayout, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.includedDetail = includedDetail;
    if (this.includedDetail != null) {
        setContainedBinding(this.includedDetail);
    }
    this.valueText = valueText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.divider = divider;
    this.recyclerList = recyclerList;
  }
}
