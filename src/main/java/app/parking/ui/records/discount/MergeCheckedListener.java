package app.parking.ui.records.discount;

import android.view.View;
import android.widget.CompoundButton;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.parking.model2.ArrearageFee;
import app.parking.ui.records.discount.adapter.RecordsAdapter;

/**
 * The merge box: checked, the arrears get their select boxes, the first ones (up to 10 of one
 * company) are selected and the pay bar with the totals shows; unchecked, the selection is
 * cleared and the bar hides.
 */
public class MergeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ParkingRecordsDiscountActivity activity;

    public MergeCheckedListener(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RecordsAdapter adapter = ParkingRecordsDiscountActivity.getRecordsAdapter(activity);
        if (adapter != null) {
            adapter.footerShown = isChecked;
        }
        ParkingRecordsDiscountActivity.getBinding(activity).payRootLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (isChecked) {
            ParkingRecordsDiscountActivity.selectTopRecords(activity);
        } else {
            for (ArrearageFee fee : ParkingRecordsDiscountActivity.getArrearageFees(activity)) {
                fee.setSelected(false);
            }
            ParkingRecordsDiscountActivity.refreshTotals(activity);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
