/*
 * Abstract binding base that MonthCardBinding3 extends. Its constructor receives twenty mapped
 * views plus an included ToolbarBinding and keeps nine of them as public final fields. It also
 * links the toolbar binding as contained in this one, so the toolbar's rebinds go through this
 * parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ParkingCardBaseBinding extends ViewDataBinding {
    public final TextView amountTv;
    public final TextView monthCardCategoryTv;
    public final RecyclerView carNumRv;
    public final TextView monthCountTv;
    public final TextView buyTimeTv;
    public final TextView effectTimeTv;
    public final NestedScrollView scrollView;
    public final ToolbarBinding includedBinding;
    public final TextView validTimeTv;

    /**
     * Subclasses pass views by position, so this parameter order is the contract. Reordering it
     * requires matching changes in the subclass constructor calls.
     */
    public ParkingCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountTv, TextView buyBtn, RelativeLayout buyRl, RelativeLayout buyTimeRl,
            TextView buyTimeTipTv, TextView monthCardCategoryTv, RecyclerView carNumRv,
            LinearLayout containerLl, RelativeLayout effectTimeRl, TextView effectTimeTipTv,
            TextView monthCountTv, View lineView, TextView buyTimeTv, TextView monthCardNameTv,
            RelativeLayout monthCountRl, TextView monthCountTipTv, TextView effectTimeTv,
            NestedScrollView scrollView, ToolbarBinding includedBinding, TextView validTimeTipTv,
            TextView validTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.monthCardCategoryTv = monthCardCategoryTv;
        this.carNumRv = carNumRv;
        this.monthCountTv = monthCountTv;
        this.buyTimeTv = buyTimeTv;
        this.effectTimeTv = effectTimeTv;
        this.scrollView = scrollView;
        this.includedBinding = includedBinding;
        // includedBinding is assigned on the line before, so setContainedBinding receives the
        // toolbar binding, not null.
        setContainedBinding(this.includedBinding);
        this.validTimeTv = validTimeTv;
    }

}
