package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the parking message row binding (layout_item_parking_msg). The views come in the order
 * of their ids (car_id, company_name_tv, detail, email, entrance_time, exit_time, msg_time,
 * msg_title, park_name, pay_amount, pay_type, spot_code, top_line); the fields carry the names
 * that ParkingMsgAdapter fills.
 */
public abstract class ParkingMsgItemBinding extends ViewDataBinding {

    public final TextView placeholderText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView extraText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final ImageView topLine;

    public ParkingMsgItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView carId
            , TextView companyNameTv
            , TextView detail
            , TextView email
            , TextView entranceTime
            , TextView exitTime
            , TextView msgTime
            , TextView msgTitle
            , TextView parkName
            , TextView payAmount
            , TextView payType
            , TextView spotCode
            , ImageView topLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderText = carId;
        this.subtitleText = companyNameTv;
        this.detailText = detail;
        this.extraText = email;
        this.firstText = entranceTime;
        this.secondText = exitTime;
        this.timeText = msgTime;
        this.titleText = msgTitle;
        this.amountText = parkName;
        this.thirdText = payAmount;
        this.fourthText = payType;
        this.fifthText = spotCode;
        this.topLine = topLine;
    }
}
