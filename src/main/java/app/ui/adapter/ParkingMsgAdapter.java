/*
 * Renders parking message rows in a list, one row per Message2, and chooses which text rows to
 * show from the message's numeric code. getView reuses the row binding stored in the view tag and
 * first hides the nine optional text views. A switch on the code then fills the title plus the
 * fields that code uses and makes only those visible. Codes with no case leave all optional rows
 * hidden, and the title and placeholder keep whatever text the view already had. Each non-null
 * message ends with its creation time formatted into timeText.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import androidx.databinding.DataBindingUtil;

import app.databinding2.ParkingMsgItemBinding;
import app.parking.model2.Message2;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.ArrayList;

public class ParkingMsgAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Message2> messages;

    public ParkingMsgAdapter(Context context, ArrayList<Message2> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParkingMsgItemBinding binding;
        View v;
        if (convertView == null) {
            binding = (ParkingMsgItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_item_parking_msg, parent, false);
            v = binding.getRoot();
            // The binding is kept in the tag so recycled views in the else branch skip inflation.
            v.setTag(binding);
        } else {
            binding = (ParkingMsgItemBinding) convertView.getTag();
            v = convertView;
        }
        Message2 message = messages.get(position);
        // A null message returns the row untouched, without the visibility reset below, so a
        // recycled view keeps the previous message's content.
        if (message == null)
            return v;
        Message2.MessageBody body = message.getBody();
        int code = message.getCode();
        // Resetting every optional row first lets each case turn on only its own rows; without it
        // a recycled view would keep rows shown for a different code.
        binding.subtitleText.setVisibility(View.GONE);
        binding.amountText.setVisibility(View.GONE);
        binding.thirdText.setVisibility(View.GONE);
        binding.fourthText.setVisibility(View.GONE);
        binding.secondText.setVisibility(View.GONE);
        binding.firstText.setVisibility(View.GONE);
        binding.fifthText.setVisibility(View.GONE);
        binding.detailText.setVisibility(View.GONE);
        binding.extraText.setVisibility(View.GONE);
        // each message type shows its own set of rows
        switch (code) {
            // Shows alert, entrance time and address. The detail resource depends on area type: 1
            // selects the parking-in text and any other value selects the parking-out text.
            case 2002701:
                binding.titleText.setText(body.getAlert());
                binding.placeholderText.setText("");
                binding.firstText.setText(CommonUtils.newBuilderFrom("").append(body.getEntranceTime()).toString());
                if (body.getAreaType() == 1) {
                    CommonUtils.setTextFromResource(context, R.string.entrance_parking_in_msg_detail, binding.detailText);
                } else {
                    CommonUtils.setTextFromResource(context, R.string.entrance_parking_out_msg_detail, binding.detailText);
                }
                binding.amountText.setText(CommonUtils.newBuilderFrom("").append(body.getParkingAddress()).toString());
                binding.firstText.setVisibility(View.VISIBLE);
                binding.detailText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);
                break;
            // Title is the car id, and the rows show duration, pay amount and pay type. Detail is
            // the prepay prefix plus leave time, but only an exactly empty leave time clears it
            // instead.
            case 2002702:
                binding.titleText.setText(CommonUtils.newBuilderFrom("").append(body.getCarId()).toString());
                binding.placeholderText.setText("");
                binding.firstText.setText(CommonUtils.newBuilderFrom("").append(body.getParkingDuration()).toString());
                binding.thirdText.setText(CommonUtils.newBuilderFrom("").append(body.getPayAmount()).toString());
                binding.fourthText.setText(CommonUtils.newBuilderFrom("").append(body.getPayType()).toString());
                String leaveTime = body.getLeaveTime();
                if ("".equals(leaveTime)) {
                    binding.detailText.setText("");
                } else {
                    binding.detailText.setText(context.getResources().getString(R.string.prepay_msg_detail) + ""
                            + leaveTime + "");
                }
                binding.amountText.setText(CommonUtils.newBuilderFrom("").append(body.getParkingAddress()).toString());

                binding.firstText.setVisibility(View.VISIBLE);
                binding.fourthText.setVisibility(View.VISIBLE);
                binding.thirdText.setVisibility(View.VISIBLE);
                binding.detailText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);
                break;
            // Shows both entrance and exit times together with the fixed exit detail text and the
            // address.
            case 2002703:
                binding.placeholderText.setText("");
                binding.titleText.setText(body.getAlert());
                binding.firstText.setText(CommonUtils.newBuilderFrom("").append(body.getEntranceTime()).toString());
                binding.secondText.setText(CommonUtils.newBuilderFrom("").append(body.getExitTime()).toString());
                CommonUtils.setTextFromResource(context, R.string.exit_msg_detail, binding.detailText);
                binding.amountText.setText(CommonUtils.newBuilderFrom("").append(body.getParkingAddress()).toString());

                binding.secondText.setVisibility(View.VISIBLE);
                binding.firstText.setVisibility(View.VISIBLE);
                binding.detailText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);

                break;
            // Shows only the pay amount besides the title, reusing the same exit detail resource
            // as the previous case.
            case 2002704:
                binding.placeholderText.setText("");
                binding.titleText.setText(body.getAlert());
                binding.thirdText.setText(CommonUtils.newBuilderFrom("").append(body.getPayAmount()).toString());
                CommonUtils.setTextFromResource(context, R.string.exit_msg_detail, binding.detailText);
                binding.amountText.setText(CommonUtils.newBuilderFrom("").append(body.getParkingAddress()).toString());

                binding.thirdText.setVisibility(View.VISIBLE);
                binding.detailText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);
                break;
            // No address row here: amountText stays hidden from the reset, and firstText holds the
            // order number instead of a time.
            case 2002705:
                binding.placeholderText.setText("");
                binding.titleText.setText(CommonUtils.newBuilderFrom("").append(body.getCarId()).toString());
                binding.firstText.setText(CommonUtils.newBuilderFrom("").append(body.getOrderNum()).toString());
                binding.thirdText.setText(CommonUtils.newBuilderFrom("").append(body.getPayAmount()).toString());
                binding.fourthText.setText(CommonUtils.newBuilderFrom("").append(body.getPayType()).toString());
                CommonUtils.setTextFromResource(context, R.string.pay_msg_detail, binding.detailText);

                binding.thirdText.setVisibility(View.VISIBLE);
                binding.fourthText.setVisibility(View.VISIBLE);
                binding.firstText.setVisibility(View.VISIBLE);
                binding.detailText.setVisibility(View.VISIBLE);

                break;
            // Uses five rows, with spot number in fifthText and duration in secondText. detailText
            // is cleared yet still made visible.
            case 2002706:
                binding.placeholderText.setText("");
                binding.titleText.setText(CommonUtils.newBuilderFrom("").append(body.getCarId()).append("").toString());
                binding.firstText.setText(CommonUtils.newBuilderFrom("").append(body.getParkingTime()).toString());
                binding.thirdText.setText(CommonUtils.newBuilderFrom("").append(body.getPayAmount()).toString());
                binding.fifthText.setText(CommonUtils.newBuilderFrom("").append(body.getSpotNum()).toString());
                binding.secondText.setText(CommonUtils.newBuilderFrom("").append(body.getParkingDuration()).toString());
                binding.detailText.setText("");
                binding.amountText.setText(CommonUtils.newBuilderFrom("").append(body.getParkingAddress()).toString());

                binding.thirdText.setVisibility(View.VISIBLE);
                binding.secondText.setVisibility(View.VISIBLE);
                binding.firstText.setVisibility(View.VISIBLE);
                binding.fifthText.setVisibility(View.VISIBLE);
                binding.detailText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);
                break;
            // Only arrears count and amount are shown; detailText and amountText stay hidden.
            case 2002707:
                binding.placeholderText.setText("");
                binding.titleText.setText(body.getAlert());
                binding.firstText.setText(CommonUtils.newBuilderFrom("").append(body.getArrearageNum()).toString());
                binding.thirdText.setText(CommonUtils.newBuilderFrom("").append(body.getArrearageAmount()).toString());

                binding.thirdText.setVisibility(View.VISIBLE);
                binding.firstText.setVisibility(View.VISIBLE);
                break;
            // fourthText appears only when formatServiceTimes passes AppUtils.isValidText,
            // otherwise it stays hidden from the reset. extraText joins the start and end times.
            case 2002712:
                binding.placeholderText.setText("");
                binding.titleText.setText(body.getAlert());
                binding.amountText.setText(CommonUtils.newBuilderFrom("").append(body.getParkingAddress()).toString());
                binding.fifthText.setText(CommonUtils.newBuilderFrom("").append(body.getProductName()).toString());
                if (AppUtils.isValidText(body.formatServiceTimes())) {
                    binding.fourthText.setText(CommonUtils.newBuilderFrom("").append(body.formatServiceTimes()).toString());
                    binding.fourthText.setVisibility(View.VISIBLE);
                }
                binding.extraText.setText(CommonUtils.newBuilderFrom("").append(body.getStartTime().replaceAll("", ""))
                        .append("").append(body.getEndTime().replaceAll("", "")).toString());
                binding.detailText.setText("");

                binding.fifthText.setVisibility(View.VISIBLE);
                binding.extraText.setVisibility(View.VISIBLE);
                binding.detailText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);

                break;
            // subtitleText carries the company name here, and firstText and thirdText show the
            // amount and present amount.
            case 2002713:
                binding.placeholderText.setText("");
                binding.titleText.setText(body.getAlert());
                binding.subtitleText.setText(body.getCompanyName());
                binding.firstText.setText(CommonUtils.newBuilderFrom("").append(body.getAmount()).toString());
                binding.thirdText.setText(CommonUtils.newBuilderFrom("").append(body.getPresentAmount()).toString());
                binding.detailText.setText("");

                binding.thirdText.setVisibility(View.VISIBLE);
                binding.firstText.setVisibility(View.VISIBLE);
                binding.detailText.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                break;
            // detailText is shown only when the remark passes isValidText; otherwise it stays
            // hidden from the reset. subtitleText carries the invoice title.
            case 2002714:
                binding.placeholderText.setText("");
                binding.titleText.setText(body.getAlert());
                binding.subtitleText.setText(CommonUtils.newBuilderFrom("").append(body.getInvoiceTitle()).toString());
                binding.firstText.setText(CommonUtils.newBuilderFrom("").append(body.getInvoiceAmount()).toString());
                binding.fifthText.setText(CommonUtils.newBuilderFrom("").append(body.getInvoiceNumber()).toString());
                binding.extraText.setText(CommonUtils.newBuilderFrom("").append(body.getUserEmail()).toString());
                if (AppUtils.isValidText(body.getRemark())) {
                    binding.detailText.setText(CommonUtils.newBuilderFrom("").append(body.getRemark()).toString());
                    binding.detailText.setVisibility(View.VISIBLE);
                }

                binding.firstText.setVisibility(View.VISIBLE);
                binding.fifthText.setVisibility(View.VISIBLE);
                binding.extraText.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                break;
        }
        // The created time is treated as seconds, possibly fractional; multiplying by 1000 before
        // the long cast keeps milliseconds, e.g. 1.5 becomes 1500.
        double createTime = message.getCreatedTime();
        binding.timeText.setText(AppUtils.formatDateTimeSlashed((long) (createTime * 1000)));
        return v;
    }
}
