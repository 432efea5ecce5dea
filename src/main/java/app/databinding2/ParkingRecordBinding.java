/*
 * Keeps typed references to the views of an order-and-payment layout: title bar, park name and
 * type, plate, service dates and amounts, a pay-way list and a pay button. A subclass passes the
 * views positionally, and the constructor stores them in final fields that often carry names
 * different from their parameters, so callers go through the fields rather than the layout ids.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_month_card_service_submit_order (ParkingOrderBindingImpl), read by
 * MonthCardServiceSubmitOrderActivity under the field names below.
 */
public abstract class ParkingRecordBinding extends ViewDataBinding {

    /**
     * An included layout, held as its own binding rather than as a view.
     */
    public final ToolbarBinding titleLayout;

    public final TextView addressText;

    public final TextView loadingView;

    public final TextView parkingNameText;

    public final TextView parkingTypeText;

    public final TextView payButton;

    public final LinearLayout contentView;

    public final RecyclerView payWayList;

    public final TextView plateNumberText;

    public final TextView endTimeText;

    public final TextView payAmountText;

    public final TextView amountText;

    public final TextView serviceFeeText;

    public final TextView monthCardNameText;

    public final TextView startTimeText;

    public final TextView totalAmountText;

    /**
     * Order is a contract with the subclass, which passes mapped slots positionally; the argument
     * payWayRl ends up in contentView and noPayWayTv in loadingView.
     */
    public ParkingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomBtnRl
        , TextView distanceAddressTv
        , ToolbarBinding titleLayout
        , LinearLayout llServiceInfo
        , TextView noPayWayTv
        , ImageView parkingIconIv
        , LinearLayout parkingLl
        , TextView parkingNameTv
        , TextView parkingTypeTv
        , TextView payBtn
        , View payWayLineView
        , LinearLayout payWayRl
        , RecyclerView recyclePayWay
        , RelativeLayout rlParkInfo
        , TextView tvCarnum
        , TextView tvEndTime
        , TextView tvPayAmount
        , TextView tvSelectedServiceLable
        , TextView tvServiceAmount
        , TextView tvServiceFeeAmount
        , TextView tvServiceName
        , TextView tvStartTime
        , TextView tvTotalAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        // Registers the included binding as a child so its rebind requests are routed through this
        // binding; it comes after the assignment because it reads the field.
        setContainedBinding(this.titleLayout);
        this.addressText = distanceAddressTv;
        this.loadingView = noPayWayTv;
        this.parkingNameText = parkingNameTv;
        this.parkingTypeText = parkingTypeTv;
        this.payButton = payBtn;
        this.contentView = payWayRl;
        this.payWayList = recyclePayWay;
        this.plateNumberText = tvCarnum;
        this.endTimeText = tvEndTime;
        this.payAmountText = tvPayAmount;
        this.amountText = tvServiceAmount;
        this.serviceFeeText = tvServiceFeeAmount;
        this.monthCardNameText = tvServiceName;
        this.startTimeText = tvStartTime;
        this.totalAmountText = tvTotalAmount;
    }

}
