/*
 * Text-selection listener for the car picker on the detail screen. Its onTextSelected takes no
 * action on the selected string.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;
import app.dialog2.CarPickerDialog;

public class DetailNoopSelectListener implements CarPickerDialog.TextSelectedListener {
    public DetailNoopSelectListener(InRoadMonthCardDetailActivity inRoadMonthCardDetailActivity) {
    }

    @Override
    public void onTextSelected(String s) {
    }
}
