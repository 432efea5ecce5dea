package app.wallet.handlers;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;
import com.zaltelin.ui.wallet.preferences.IdentityEndDatePickerView;

/** The end date picker's listener: its buttons write to and close the popup of this screen. */
public class EditIdentityCallback implements IdentityEndDatePickerView.PickerListener {
    public final EditIdentityInfoActivity activity;

    public EditIdentityCallback(EditIdentityInfoActivity activity) {
        this.activity = activity;
    }
}
