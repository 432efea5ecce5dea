/*
 * Abstract base for the settlement screen's binding. It keeps car number and color, identity
 * state, parking records list and switch, fee, discount and coupon values, pay way list and pay
 * button, along with the scroll view and included toolbar binding, as public finals. The
 * constructor takes 22 view arguments and then the included binding, in the order the subclass
 * casts its mapped slots. The included binding, when non-null, is linked as a contained binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.ui.widget.MostMeasureListView;

public abstract class SettlementBaseBinding extends ViewDataBinding {

    // views
    public final ToolbarBinding bottomButtonBinding;
    public final android.widget.ImageView carColorIconIv;
    public final android.widget.TextView carNumTv;
    public final android.widget.ScrollView contentSv;
    public final android.widget.TextView couponCountTv;
    public final android.widget.RelativeLayout couponLayout;
    public final android.widget.TextView couponValueTv;
    public final android.widget.RelativeLayout discountAmountLayout;
    public final android.widget.TextView discountAmountTv;
    public final android.widget.TextView discountedFeeTv;
    public final android.widget.TextView feeAmountTv;
    public final android.widget.TextView identityStateTv;
    public final android.widget.TextView nonePayTypeTv;
    public final MostMeasureListView parkingRecordsLv;
    public final android.widget.TextView parkingRecordsSwitchTv;
    public final android.widget.TextView payBtn;
    public final View payWayLineView;
    public final android.widget.LinearLayout payWayLayout;
    public final RecyclerView recyclePayWay;

    /**
     * All arguments are positional. SettlementBinding passes slots 22, 5, 4, 2 and so on, so this
     * order and its casts must change together.
     */
    public SettlementBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.RelativeLayout bottomBtnLayout
            , android.widget.ImageView carColorIconIv
            , android.widget.TextView carNumTv
            , android.widget.ScrollView contentSv
            , android.widget.ImageView couponArrowIv
            , android.widget.TextView couponCountTv
            , android.widget.RelativeLayout couponLayout
            , android.widget.TextView couponValueTv
            , android.widget.RelativeLayout discountAmountLayout
            , android.widget.TextView discountAmountTv
            , android.widget.TextView discountedFeeTv
            , android.widget.RelativeLayout feeAmountLayout
            , android.widget.TextView feeAmountTv
            , android.widget.TextView identityStateTv
            , android.widget.TextView nonePayTypeTv
            , android.widget.LinearLayout parkingRecordLl
            , MostMeasureListView parkingRecordsLv
            , android.widget.TextView parkingRecordsSwitchTv
            , android.widget.TextView payBtn
            , View payWayLineView
            , android.widget.LinearLayout payWayLayout
            , RecyclerView recyclePayWay
            , ToolbarBinding BottomButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.carColorIconIv = carColorIconIv;
        this.carNumTv = carNumTv;
        this.contentSv = contentSv;
        this.couponCountTv = couponCountTv;
        this.couponLayout = couponLayout;
        this.couponValueTv = couponValueTv;
        this.discountAmountLayout = discountAmountLayout;
        this.discountAmountTv = discountAmountTv;
        this.discountedFeeTv = discountedFeeTv;
        this.feeAmountTv = feeAmountTv;
        this.identityStateTv = identityStateTv;
        this.nonePayTypeTv = nonePayTypeTv;
        this.parkingRecordsLv = parkingRecordsLv;
        this.parkingRecordsSwitchTv = parkingRecordsSwitchTv;
        this.payBtn = payBtn;
        this.payWayLineView = payWayLineView;
        this.payWayLayout = payWayLayout;
        this.recyclePayWay = recyclePayWay;
        this.bottomButtonBinding = BottomButton;
        // setContainedBinding makes this binding the child's container so the child's rebinds run
        // through the parent; it is skipped when the include slot is null.
        if (this.bottomButtonBinding != null) {
            setContainedBinding(this.bottomButtonBinding);
        }
    }
}
