/*
 * Text selection listener for the car picker on the service detail screen. onTextSelected has an
 * empty body, and the activity is not stored.
 */
package app.apollo.callbacks;

import app.dialog2.CarPickerDialog;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

public class ServiceDetailTextInputListener implements CarPickerDialog.TextSelectedListener {

    public ServiceDetailTextInputListener(MonthCardServiceDetailActivity activity) {

    }

    @Override
    public void onTextSelected(String carNum) {

    }

}
