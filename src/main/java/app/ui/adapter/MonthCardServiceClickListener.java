/*
 * Handles a tap on a month card item when the adapter has a listener, treating that listener as a
 * ServiceDetailHolder to reach the detail activity. It marks the tapped position in the activity's
 * service adapter, records it as the activity's selection and scrolls the discount list to it.
 * When the selected card really changed, it resets order fields, shows the new total, and either
 * requests a price for the entered plate or shows a plate-number toast.
 */
package app.ui.adapter;

import android.content.DialogInterface;
import android.view.View;

import app.util.CommonUtils;
import app.apollo.callbacks.ServiceDetailHolder;
import app.util.view.CarColorUtils;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import com.rallenex.biz_apollo.bo.MonthCardInfo;

public class MonthCardServiceClickListener implements View.OnClickListener {
    public final MonthCardServiceAdapter3 owner;
    public final int position;

    public MonthCardServiceClickListener(MonthCardServiceAdapter3 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MonthCardServiceAdapter3.OnItemSelectListener listener = owner.listener;
        if (listener != null) {
            // Any other listener type throws ClassCastException here.
            ServiceDetailHolder holder = (ServiceDetailHolder) listener;

            // The selection is written to the adapter held by the activity, then redrawn, rather
            // than through setSelectedIndex on the owner.
            MonthCardServiceAdapter3 adapter = MonthCardServiceDetailActivity.getServiceAdapter(holder.activity);
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();

            // The previous card is read before setSelectedPosition so the reference comparison
            // below can detect a change. Tapping the already selected card skips the reset and the
            // query.
            MonthCardInfo previous = MonthCardServiceDetailActivity.getSelectedCard(holder.activity);
            MonthCardServiceDetailActivity.setSelectedPosition(holder.activity, position);
            MonthCardServiceDetailActivity.getBinding(holder.activity).discountList.smoothScrollToPosition(position);

            // Another card was chosen: reset the form and reload for the current plate
            if (previous != MonthCardServiceDetailActivity.getSelectedCard(holder.activity)) {
                MonthCardServiceDetailActivity activity = holder.activity;
                // The service id and total shown are taken from the newly selected card.
                activity.monthCardServiceId = MonthCardServiceDetailActivity.getSelectedCard(activity).getServiceProductId();
                activity.showTotalAmount(MonthCardServiceDetailActivity.getSelectedCard(activity).getFeeAmount());
                MonthCardServiceDetailActivity.getBinding(activity).orderIdText.setText("");
                MonthCardServiceDetailActivity.setCarNum(activity, MonthCardServiceDetailActivity.getPlateInput(activity).getCarNum());
                MonthCardServiceDetailActivity.getBinding(activity).titleText.setText("");

                // The plate is uppercased and trimmed. It must then have at least 7 characters and
                // pass isValidPlateNumber; for example, " ab12345 " becomes "AB12345", which is
                // long enough to be validated.
                String carNum = MonthCardServiceDetailActivity.getPlateInput(activity).getCarNum().toUpperCase().trim();
                if (!"".equals(carNum) && carNum.length() >= 7) {
                    if (!CarColorUtils.isValidPlateNumber(carNum)) {
                        app.util.format.CommonUtils.showToastFromResource(activity, R.string.input_right_plate_number, activity);
                    } else {
                        // A progress dialog that cannot be cancelled stays up while
                        // queryOrderPriceStatic runs with true.
                        CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                                activity.getResources().getString(R.string.data_downloading), false,
                                (DialogInterface.OnCancelListener) null);
                        MonthCardServiceDetailActivity.queryOrderPriceStatic(activity, true);
                    }
                } else {
                    // An empty or too-short plate gets the same toast as an invalid one.
                    app.util.format.CommonUtils.showToastFromResource(activity, R.string.input_right_plate_number, activity);
                }
            }
        }
    }
}
