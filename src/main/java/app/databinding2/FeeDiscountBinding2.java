/*
 * Abstract base for a fee discount binding. Its constructor receives fifteen mapped views and
 * keeps seven of them as public final fields. It also holds a ParkingViewState, which subclasses
 * apply through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.parking.viewmodel.ParkingViewState;
import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;

public abstract class FeeDiscountBinding2 extends ViewDataBinding {
    public final View dividerView;
    public final ListView discountList;
    public final LinearLayout containerLl;
    public final TextView titleTv;
    public final TextView tipTv;
    public final RelativeLayout contentRl;
    public final FeeDiscountItemLayout itemLayout;
    /**
     * Current view state. Subclasses assign it in setViewModel.
     */
    public ParkingViewState viewModel;

    public FeeDiscountBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout headerRl, TextView titleTv, View dividerView, ListView discountList,
            LinearLayout containerLl, RelativeLayout footerRl, RelativeLayout listRl, TextView headerTv,
            TextView footerTv, TextView tipTv, RelativeLayout bottomRl, RelativeLayout contentRl,
            TextView bottomTv, FeeDiscountItemLayout itemLayout, RelativeLayout extraRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.discountList = discountList;
        this.containerLl = containerLl;
        // The titleTv field is filled from the headerTv argument; the constructor's titleTv
        // argument itself is not stored.
        this.titleTv = headerTv;
        this.tipTv = tipTv;
        this.contentRl = contentRl;
        this.itemLayout = itemLayout;
    }

    public abstract void setViewModel(ParkingViewState viewModel);
}
