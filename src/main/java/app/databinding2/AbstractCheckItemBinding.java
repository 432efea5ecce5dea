/*
 * Holds the views of a checkable list item for a data-binding subclass. The subclass passes the
 * inflated views to the constructor by position and reads them back through the public final
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final View dividerView;
    public final TextView subTitleTv;
    public final ImageView iconIv;
    public final TextView priceTv;
    public final TextView timeTv;
    public final TextView unitTv;
    public final ImageView arrowIv;
    public final TextView nameTv;
    public final TextView valueTv;

    public AbstractCheckItemBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView iconIvInside
      , TextView nameInside
      , RelativeLayout abstractItemLayout
      , LinearLayout contentLayout
      , RelativeLayout bottomLayout
      , TextView priceTvInside
      , View dividerView
      , ImageView arrowIvInside
      , TextView subTitleTvInside
      , TextView name
      , TextView amountTvInside
      , TextView rightTv
      , TextView goodsUnitTvInside
      , CheckBox checkBox
      ) {
        // Parameter names differ from the fields they fill: amountTvInside goes into timeTv and
        // rightTv into valueTv. A subclass must therefore pass each view in the right parameter
        // slot, whatever the field names suggest.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.dividerView = dividerView;
        this.subTitleTv = subTitleTvInside;
        this.iconIv = iconIvInside;
        this.priceTv = priceTvInside;
        this.timeTv = amountTvInside;
        this.unitTv = goodsUnitTvInside;
        this.arrowIv = arrowIvInside;
        this.nameTv = nameInside;
        this.valueTv = rightTv;
    }

}
