/*
 * Text selection listener for the car picker on the other pay card category screen. onTextSelected
 * does nothing, and the activity argument is discarded.
 */
package app.apollo.callbacks;

import app.dialog2.CarPickerDialog;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

public class OtherPayCardCategoryTextInputListener implements CarPickerDialog.TextSelectedListener {

    public OtherPayCardCategoryTextInputListener(OtherInRoadPayCardCategoryActivity activity) {

    }

    @Override
    public void onTextSelected(String carNum) {

    }

}
