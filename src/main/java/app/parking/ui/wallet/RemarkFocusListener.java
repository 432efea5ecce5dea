package app.parking.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;

/** The start date field takes no typing: focusing it hides the soft keyboard and opens its picker. */
public class RemarkFocusListener implements View.OnFocusChangeListener {
    public final EditIdentityInfoActivity activity;

    public RemarkFocusListener(EditIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            EditIdentityInfoActivity.hideSoftInputOf(activity, activity, v);
            EditIdentityInfoActivity.showStartDatePicker(activity);
        }
    }
}
