/*
 * Toggles the submit-order screen's record list between expanded and collapsed on each click. The
 * switch label's selected state serves as the flag. Each branch flips that state, shows or hides
 * the list and changes the label's bottom padding. It then rewrites the label with the record
 * count and a highlighted clickable span.
 */
package app.parking.records.callbacks;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.util.CommonUtils;

/**
 ** 记录列表展开/收起点击事件处理器
 */
public class RecordsExpandToggleListener implements View.OnClickListener {
    public final ParkingRecordsSubmitOrderActivity activity;
    /**
     * The substring that ends the highlighted span. It must occur in both label texts and must not
     * be null, since its length is read.
     */
    public final String keyword;

    public RecordsExpandToggleListener(ParkingRecordsSubmitOrderActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        // Selected means expanded, so this branch collapses the list.
        if (ParkingRecordsSubmitOrderActivity.getBinding(activity).parkingRecordsSwitchTv.isSelected()) {
            ParkingRecordsSubmitOrderActivity.getBinding(activity).parkingRecordsSwitchTv.setSelected(false);
            ParkingRecordsSubmitOrderActivity.getBinding(activity).parkingRecordsLv.setVisibility(View.GONE);

            // Collapsed keeps 16dp of padding below the label; the expanded branch sets 3dp.
            ParkingRecordsSubmitOrderActivity.getBinding(activity).parkingRecordsSwitchTv.setPadding(0,
                    CommonUtils.dpToPx(activity, 16.0F), 0, CommonUtils.dpToPx(activity, 16.0F));

            String allOrdersText = "包含" + ParkingRecordsSubmitOrderActivity.getParkingRecords(activity).size() + "条记录，点击可展开";
            // The span runs from index 2, just after the two-character prefix, to the end of the
            // keyword's first occurrence. With 5 records and a keyword of 条记录, the text
            // 包含5条记录，点击可展开 has the keyword at index 3, so the span is 2 to 6 and covers 5条记录. A
            // longer count shifts the end to match.
            int allOrdersTextStart = allOrdersText.indexOf(keyword);
            SpannableString allOrdersClickSpan = CommonUtils.createClickableSpan(allOrdersText, 2, (allOrdersTextStart + keyword.length()),
                    activity.getResources().getColor(R.color.theme_color), Color.WHITE, 1, null);

            ParkingRecordsSubmitOrderActivity.getBinding(activity).parkingRecordsSwitchTv.setText(allOrdersClickSpan);
        } else {
            // Expanding reverses each collapse step and switches the label to the collapse prompt.
            ParkingRecordsSubmitOrderActivity.getBinding(activity).parkingRecordsSwitchTv.setSelected(true);
            ParkingRecordsSubmitOrderActivity.getBinding(activity).parkingRecordsLv.setVisibility(View.VISIBLE);

            ParkingRecordsSubmitOrderActivity.getBinding(activity).parkingRecordsSwitchTv.setPadding(0,
                    CommonUtils.dpToPx(activity, 16.0F), 0, CommonUtils.dpToPx(activity, 3.0F));

            String allOrdersText = "包含" + ParkingRecordsSubmitOrderActivity.getParkingRecords(activity).size() + "条记录，点击可收起";
            int allOrdersTextStart = allOrdersText.indexOf(keyword);
            SpannableString allOrdersClickSpan = CommonUtils.createClickableSpan(allOrdersText, 2, (allOrdersTextStart + keyword.length()),
                    activity.getResources().getColor(R.color.theme_color), Color.WHITE, 1, null);

            ParkingRecordsSubmitOrderActivity.getBinding(activity).parkingRecordsSwitchTv.setText(allOrdersClickSpan);
        }
    }
}
