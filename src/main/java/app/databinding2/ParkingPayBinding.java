/*
 * Holds a parking payment screen's views. They include amount and discount fields, a car number
 * and colour row, two record RecyclerViews, a merge checkbox and pay button, an empty-result
 * panel, a refresh layout and the included title toolbar. The constructor copies a subset of its
 * positional arguments into public fields and registers the toolbar as a contained binding when
 * one is given. A subclass supplies the views and may set backTopView afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ParkingPayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView amountMoneyTv;
    @NonNull
    public final RecyclerView arrearageRecordRecycler;
    @NonNull
    public final FrameLayout bottomBarLayout;
    @NonNull
    public final ImageView carColorIconIv;
    @NonNull
    public final TextView countMaxNumTv;
    @NonNull
    public final View discountMoneyLine;
    @NonNull
    public final TextView discountMoneyTitleTv;
    @NonNull
    public final TextView discountMoneyTv;
    @NonNull
    public final TextView identityStateTv;
    @NonNull
    public final CheckBox mergeCheckBox;
    @NonNull
    public final Button mergePayBtn;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final RelativeLayout noResultLayout;
    @NonNull
    public final RecyclerView parkingRecordRecycler;

    /**
     * Arguments are positional and many share a type (TextView, LinearLayout, RelativeLayout,
     * RecyclerView), so a swap compiles but binds the wrong view. carNumLayout, carNumLineView,
     * discountMoneyLayout, noResultIv, noResultTv, refreshContentRootLayout and totalMoneyLayout
     * are accepted but not stored.
     */
    public ParkingPayBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView amountMoneyTv, RecyclerView arrearageRecordRecycler,
                             FrameLayout bottomBarLayout, ImageView carColorIconIv, RelativeLayout carNumLayout,
                             View carNumLineView, TextView carNumberTv, LinearLayout changeAnotherCarBtn,
                             TextView countMaxNumTv, LinearLayout discountMoneyLayout, View discountMoneyLine,
                             TextView discountMoneyTitleTv, TextView discountMoneyTv, TextView identityStateTv,
                             CheckBox mergeCheckBox, Button mergePayBtn, NestedScrollView nestedScroll,
                             ImageView noResultIv, RelativeLayout noResultLayout, TextView noResultTv,
                             RecyclerView parkingRecordRecycler, ToolbarBinding titleBinding,
                             RelativeLayout payRootLayout, LinearLayout payTipsInfoLayout,
                             LinearLayout refreshContentRootLayout, SmartRefreshLayout refreshLayout, LinearLayout totalMoneyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.amountMoneyTv = amountMoneyTv;
        this.arrearageRecordRecycler = arrearageRecordRecycler;
        this.bottomBarLayout = bottomBarLayout;
        this.carColorIconIv = carColorIconIv;
        this.carNumberTv = carNumberTv;
        this.changeAnotherCarBtn = changeAnotherCarBtn;
        this.countMaxNumTv = countMaxNumTv;
        this.discountMoneyLine = discountMoneyLine;
        this.discountMoneyTitleTv = discountMoneyTitleTv;
        this.discountMoneyTv = discountMoneyTv;
        this.identityStateTv = identityStateTv;
        this.mergeCheckBox = mergeCheckBox;
        this.mergePayBtn = mergePayBtn;
        this.nestedScroll = nestedScroll;
        this.noResultLayout = noResultLayout;
        this.parkingRecordRecycler = parkingRecordRecycler;
        this.titleBinding = titleBinding;
        // The toolbar is null-checked because the field is @Nullable. Registering it makes this
        // binding the toolbar's container, so a rebind requested by the toolbar is forwarded here.
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        this.payRootLayout = payRootLayout;
        this.payTipsInfoLayout = payTipsInfoLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public final LinearLayout changeAnotherCarBtn;
    @NonNull
    public final TextView carNumberTv;
    /**
     * Null when no toolbar was passed, in which case no contained binding is registered.
     */
    @Nullable
    public final ToolbarBinding titleBinding;
    @NonNull
    public final RelativeLayout payRootLayout;
    @NonNull
    public final LinearLayout payTipsInfoLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /** Shown over a long merged list; set by ParkingPayBindingImpl. */
    public View backTopView;

}
