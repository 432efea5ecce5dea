package app.parking.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;

/** The end date field takes no typing: focusing it hides the soft keyboard and opens its picker. */
public class CodeFocusListener implements View.OnFocusChangeListener {
    public final EditIdentityInfoActivity activity;

    public CodeFocusListener(EditIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            EditIdentityInfoActivity.hideSoftInputOf(activity, activity, v);
            EditIdentityInfoActivity.showEndDatePicker(activity);
        }
    }
}
