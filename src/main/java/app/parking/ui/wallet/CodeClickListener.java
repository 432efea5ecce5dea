/*
 * Tapping the end-date field hides the soft keyboard for that view and opens the end-date picker,
 * the same two steps CodeFocusListener takes on focus.
 */
package app.parking.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;

public class CodeClickListener implements View.OnClickListener {
    public final EditIdentityInfoActivity activity;

    public CodeClickListener(EditIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditIdentityInfoActivity.hideSoftInputOf(activity, activity, v);
        EditIdentityInfoActivity.showEndDatePicker(activity);
    }
}
