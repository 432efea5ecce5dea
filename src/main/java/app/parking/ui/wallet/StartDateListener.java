/*
 * Handles the start date picker's two buttons. Cancel only dismisses the popup. Confirm writes the
 * result into the remark field, stores its parsed time as the picker's default, and then dismisses
 * the popup.
 */
package app.parking.ui.wallet;

import java.text.SimpleDateFormat;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

/** The start date picked ("yyyy-MM-dd") fills its field and is where the picker opens next time. */
public class StartDateListener implements DateTimePickerView.OnPickerActionListener {
    public final EditIdentityInfoActivity activity;

    public StartDateListener(EditIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        EditIdentityInfoActivity.getStartDatePopup(activity).dismiss();
    }

    @Override
    public void onConfirm(String result) {
        EditIdentityInfoActivity.getBinding(activity).remarkInput.setText(result);
        // The field text and the stored default come from the same result string, so the two
        // always match.
        EditIdentityInfoActivity.setDefaultDate(activity,
                app.util.format.CommonUtils.parseTime(0, new SimpleDateFormat("yyyy-MM-dd"), result));
        // Dismissing comes last, after both the field and the default have been set.
        EditIdentityInfoActivity.getStartDatePopup(activity).dismiss();
    }
}
