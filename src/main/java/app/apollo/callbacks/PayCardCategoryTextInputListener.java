/*
 * Text selection listener for the car picker on the pay card category screen. Selected text is
 * ignored, and the activity is not kept.
 */
package app.apollo.callbacks;

import app.dialog2.CarPickerDialog;
import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

public class PayCardCategoryTextInputListener implements CarPickerDialog.TextSelectedListener {

    public PayCardCategoryTextInputListener(InRoadPayCardCategoryActivity activity) {

    }

    @Override
    public void onTextSelected(String carNum) {

    }

}
