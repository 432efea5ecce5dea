/*
 * Feeds count-picker picks and deletions into the service detail screen's plate input. Before each
 * change it passes -1 to updatePlateColorIcon and marks a plate edit as pending, then sets or
 * clears the digit at the given index.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.home.ui.CountPicker;

public class MonthCardServiceDetailCallback implements CountPicker.ValueListener {
    public final MonthCardServiceDetailActivity activity;

    public MonthCardServiceDetailCallback(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String plateChar, int digitIndex) {
        MonthCardServiceDetailActivity.updatePlateColorIcon(activity, -1);
        MonthCardServiceDetailActivity.setPlateEditPending(activity, true);
        MonthCardServiceDetailActivity.getPlateInput(activity).setCarNumDigit(plateChar, digitIndex);
    }

    @Override
    public void onValueDeleted(int index) {
        // Deletion follows the same order as a pick, ending with clearCarNumDigit.
        MonthCardServiceDetailActivity.updatePlateColorIcon(activity, -1);
        MonthCardServiceDetailActivity.setPlateEditPending(activity, true);
        MonthCardServiceDetailActivity.getPlateInput(activity).clearCarNumDigit(index);
    }
}
