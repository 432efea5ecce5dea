package app.parking.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;

/** The identity number is typed on the identity keyboard, shown while its field has the focus. */
public class NumberFocusListener implements View.OnFocusChangeListener {
    public final EditIdentityInfoActivity activity;

    public NumberFocusListener(EditIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            EditIdentityInfoActivity.hideSoftInputOf(activity, activity, v);
            EditIdentityInfoActivity.getBinding(activity).keyboard.showWithAnimation(null);
        } else {
            EditIdentityInfoActivity.getBinding(activity).keyboard.hideWithAnimation(null);
        }
    }
}
