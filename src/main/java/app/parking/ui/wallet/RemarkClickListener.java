/*
 * A tap on the start date field hides the soft keyboard for that view and then opens the start
 * date picker, the same steps taken when the field gains focus.
 */
package app.parking.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;

public class RemarkClickListener implements View.OnClickListener {
    public final EditIdentityInfoActivity activity;

    public RemarkClickListener(EditIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditIdentityInfoActivity.hideSoftInputOf(activity, activity, v);
        EditIdentityInfoActivity.showStartDatePicker(activity);
    }
}
