/*
 * Holds typed references to the views of a parking-status card: plate, park name, entry time,
 * duration, fees, arrears, a loading indicator and record links. A subclass maps the layout and
 * passes the views to the constructor in its fixed parameter order, and the constructor stores
 * them once in final fields that callers read directly instead of looking views up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract with no binding logic of its own; a subclass supplies the dirty-flag handling and
 * executeBindings.
 */
public abstract class CarParkingBinding extends ViewDataBinding {

    public final RelativeLayout amountLayout;

    public final TextView arrearageCountTv;

    public final TextView arrearageFeeDetailTv;

    public final TextView carLicenseTv;

    public final TextView checkFullParkNameTv;

    public final TextView checkParkingRecords2Tv;

    public final TextView checkParkingRecordsTv;

    public final TextView entranceTimeTv;

    public final TextView identityStateTv;

    /**
     * Declared as a TextView, so the view the subclass places in this parameter must be a TextView
     * or its cast fails at construction.
     */
    public final TextView leftSpaceView;

    public final ProgressBar loadingPb;

    public final RelativeLayout mergeArrearageFeeRl;

    public final TextView noneRecordTv;

    public final TextView parkNameTv;

    public final TextView parkingDurationTv;

    public final TextView parkingFeeTv;

    public final TextView parkingFeeTypeTv;

    public final RelativeLayout parkingRecordImageRl;

    public final TextView parkingStateTv;

    public final TextView payTipTv;

    public final TextView questionOrderTv;

    public final RelativeLayout recordDetailRl;

    public final TextView selfPayConfirmingTv;

    public final LinearLayout singleParkingFeeLl;

    public final TextView switchCarTv;

    /**
     * Parameter order is a contract with CarParkingBindingImpl, which passes slots positionally;
     * inserting a parameter shifts every later argument, and two views of the same type swapped
     * would compile without error.
     */
    public CarParkingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout amountLayout
        , TextView arrearageCountTv
        , TextView arrearageFeeDetailTv
        , LinearLayout carIdLl
        , TextView carLicenseTv
        , RelativeLayout carParkingRl
        , TextView checkFullParkNameTv
        , TextView checkParkingRecords2Tv
        , TextView checkParkingRecordsTv
        , TextView entranceTimeTv
        , TextView identityStateTv
        , TextView leftSpaceView
        , ProgressBar loadingPb
        , RelativeLayout mergeArrearageFeeRl
        , TextView noneRecordTv
        , TextView parkNameTv
        , TextView parkingDurationTv
        , TextView parkingFeeTv
        , TextView parkingFeeTypeTv
        , ImageView parkingRecordImageIv
        , RelativeLayout parkingRecordImageRl
        , TextView parkingStateTv
        , TextView payTipTv
        , TextView questionOrderTv
        , RelativeLayout recordDetailRl
        , TextView selfPayConfirmingTv
        , LinearLayout singleParkingFeeLl
        , TextView switchCarTv
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve;
        // CarParkingBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.arrearageCountTv = arrearageCountTv;
        this.arrearageFeeDetailTv = arrearageFeeDetailTv;
        this.carLicenseTv = carLicenseTv;
        this.checkFullParkNameTv = checkFullParkNameTv;
        this.checkParkingRecords2Tv = checkParkingRecords2Tv;
        this.checkParkingRecordsTv = checkParkingRecordsTv;
        this.entranceTimeTv = entranceTimeTv;
        this.identityStateTv = identityStateTv;
        this.leftSpaceView = leftSpaceView;
        this.loadingPb = loadingPb;
        this.mergeArrearageFeeRl = mergeArrearageFeeRl;
        this.noneRecordTv = noneRecordTv;
        this.parkNameTv = parkNameTv;
        this.parkingDurationTv = parkingDurationTv;
        this.parkingFeeTv = parkingFeeTv;
        this.parkingFeeTypeTv = parkingFeeTypeTv;
        this.parkingRecordImageRl = parkingRecordImageRl;
        this.parkingStateTv = parkingStateTv;
        this.payTipTv = payTipTv;
        this.questionOrderTv = questionOrderTv;
        this.recordDetailRl = recordDetailRl;
        this.selfPayConfirmingTv = selfPayConfirmingTv;
        this.singleParkingFeeLl = singleParkingFeeLl;
        this.switchCarTv = switchCarTv;
    }
}
