/*
 * Plate keyboard listener for the month card detail screen. A typed character and a cleared
 * position both first set the selected index to -1 and mark the car number as edited. Only then is
 * the change passed to the car input view, which sets or clears the digit at the given position.
 */
package app.apollo.callbacks;

import app.home.ui.PlateKeyboardView;
import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

public class MonthCardDetailCallbackA implements PlateKeyboardView.OnKeyInputListener {

    public final InRoadMonthCardDetailActivity activity;

    public MonthCardDetailCallbackA(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlateInput(String str, int number) {
        InRoadMonthCardDetailActivity.setSelectedIndex(this.activity, -1);
        InRoadMonthCardDetailActivity.setCarNumEdited(this.activity, true);
        InRoadMonthCardDetailActivity.getCarInputView(this.activity).setCarNumDigit(str, number);
    }

    @Override
    public void onPlateIndexInput(int number) {
        InRoadMonthCardDetailActivity.setSelectedIndex(this.activity, -1);
        InRoadMonthCardDetailActivity.setCarNumEdited(this.activity, true);
        InRoadMonthCardDetailActivity.getCarInputView(this.activity).clearCarNumDigit(number);
    }

}
