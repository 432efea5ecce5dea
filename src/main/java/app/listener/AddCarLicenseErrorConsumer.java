/*
 * Handles a failed add-car request. It removes the plate from the activity's pending-plates
 * collection first, then turns the throwable into text with LinkHeaderUtils.describeError and
 * shows it as a toast.
 */
package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.AddCarLicenseActivity;

public class AddCarLicenseErrorConsumer implements Consumer<Throwable> {

    private final AddCarLicenseActivity activity;
    private final String plate;

    public AddCarLicenseErrorConsumer(AddCarLicenseActivity addCarLicenseActivity, String carPlate) {
        this.activity = addCarLicenseActivity;
        this.plate = carPlate;
    }

    @Override
    public void accept(Throwable ex) {
        // Removal comes before building the message, so the plate leaves the pending set even if
        // describing the error throws.
        AddCarLicenseActivity.getPendingPlates(this.activity).remove(plate);

        String str = LinkHeaderUtils.describeError(ex);
        AppUtils.showToast(activity, str);
    }

}
