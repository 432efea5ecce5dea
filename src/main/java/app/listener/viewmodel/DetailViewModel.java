/*
 * Observable holder shared by several detail bindings and by the arrears adapters. Most fields are
 * their own final ObservableField that starts null. Eight of them are aliases that refer to
 * another field's instance, so writing through either name changes both and notifies every view
 * bound to either.
 */
package app.listener.viewmodel;

import androidx.databinding.ObservableField;

/**
 * Values of the fee and order detail layouts (ParkingFeeBinding, ParkingInfoBinding, OrderDetailBinding3,
 * ParkingOrderDetailBindingImpl) and of the arrears detail items that ArrearageDetailAdapter and
 * ArrearageOfflineAdapter fill: one ObservableField a value, each binding reading its own. The
 * adapters' names (carId, parkingName, ...) are the items' bound values under the names they set.
 */
public class DetailViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    /**
     * value is the same instance as subtitle, not a copy, so setting one sets the other.
     */
    public final ObservableField<String> value = subtitle;
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> startFee = new ObservableField<>();
    public final ObservableField<String> endFee = new ObservableField<>();
    public final ObservableField<String> duration = new ObservableField<>();
    public final ObservableField<String> tip = new ObservableField<>();
    public final ObservableField<String> remark = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> carNo = new ObservableField<>();
    public final ObservableField<String> carPlate = new ObservableField<>();
    public final ObservableField<String> carColor = new ObservableField<>();
    public final ObservableField<String> carType = new ObservableField<>();
    public final ObservableField<String> orderTime = new ObservableField<>();
    public final ObservableField<String> parkDuration = new ObservableField<>();
    public final ObservableField<String> fee = new ObservableField<>();
    public final ObservableField<String> payAmount = new ObservableField<>();
    public final ObservableField<String> refund = new ObservableField<>();
    public final ObservableField<String> total = new ObservableField<>();
    public final ObservableField<String> note = new ObservableField<>();
    /**
     * The *Text fields are distinct instances, not aliases: for example, titleText and title hold
     * separate values.
     */
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    public final ObservableField<String> nameText = new ObservableField<>();
    public final ObservableField<String> codeText = new ObservableField<>();
    public final ObservableField<String> infoText = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> discountText = new ObservableField<>();
    public final ObservableField<String> totalText = new ObservableField<>();
    public final ObservableField<String> tipText = new ObservableField<>();
    public final ObservableField<String> remarkText = new ObservableField<>();
    /**
     * The adapters' names alias fields declared above. carId is title, and parkingName is subtitle
     * and so also value. parkingType is tip, startTime and endTime are startFee and endFee,
     * feeAmountText is amount and payAmountText is remark. They must stay below their targets,
     * because an initializer may not name a field declared after it.
     */
    public final ObservableField<String> carId = title;
    public final ObservableField<String> parkingName = subtitle;
    public final ObservableField<String> parkingType = tip;
    public final ObservableField<String> startTime = startFee;
    public final ObservableField<String> endTime = endFee;
    public final ObservableField<String> feeAmountText = amount;
    public final ObservableField<String> payAmountText = remark;
}
