package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.home.ui.DigitInputView;

/**
 * Applies keyboard edits to the plate input.
 */
public class MonthCardServiceDetailCallback implements DigitInputView.DigitInputListener {
    public final MonthCardServiceDetailActivity activity;

    public MonthCardServiceDetailCallback(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDigitSet(String plateChar, int digitIndex) {
        MonthCardServiceDetailActivity.updatePlateColorIcon(activity, -1);
        MonthCardServiceDetailActivity.setPlateEditPending(activity, true);
        MonthCardServiceDetailActivity.getPlateInput(activity).setCarNumDigit(plateChar, digitIndex);
    }

    @Override
    public void onDigitClear(int index) {
        MonthCardServiceDetailActivity.updatePlateColorIcon(activity, -1);
        MonthCardServiceDetailActivity.setPlateEditPending(activity, true);
        MonthCardServiceDetailActivity.getPlateInput(activity).clearCarNumDigit(index);
    }
}
