/*
 * Handles the back button on the add-car license screen. When the screen was opened from the
 * parking record, it closes the activity outright; otherwise it defers to the activity's own
 * goBack step.
 */
package app.listener;

import static com.zaltelin.ui.AddCarLicenseActivity.getFrom;

import android.view.View;

import com.zaltelin.ui.AddCarLicenseActivity;

public class AddCarBackClickListener implements View.OnClickListener {
    public final AddCarLicenseActivity activity;

    public AddCarBackClickListener(AddCarLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("parking_record".equals(getFrom(this.activity))) {
            this.activity.finish();
        } else {
            activity.goBack();
        }
    }

}
