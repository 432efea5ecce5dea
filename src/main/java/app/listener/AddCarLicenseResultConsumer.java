/*
 * Handles the HTTP response of an add-car request and removes the plate from the activity's
 * pending plates whatever the outcome. On success it shows a toast and picks one of three next
 * steps. On failure it parses the error body with a CarErrorMessageResolver and toasts the
 * resulting text.
 */
package app.listener;

import android.content.Intent;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.AddCarLicenseActivity;
import com.zaltelin.ui.CarInfoActivity;
import retrofit2.Response;

public class AddCarLicenseResultConsumer implements Consumer<Response> {

    private final AddCarLicenseActivity activity;
    private final String plate;

    public AddCarLicenseResultConsumer(AddCarLicenseActivity addCarLicenseActivity, String carPlate) {
        this.activity = addCarLicenseActivity;
        plate = carPlate;
    }

    @Override
    public void accept(Response resp) throws Exception {
        AddCarLicenseActivity.getPendingPlates(activity).remove(plate);

        if (resp.isSuccessful()) {

            AppUtils.showToast(activity, "");

            // The branches are checked in order, so opening CarInfoActivity takes priority. A
            // parking_record source only finishes the activity when shouldOpenCarInfo is false,
            // and in every other case onCarAdded runs.
            if (AddCarLicenseActivity.shouldOpenCarInfo(activity)) {
                Intent intent = new Intent(activity, CarInfoActivity.class);
                activity.startActivity(intent);
            } else if ("parking_record".equals(AddCarLicenseActivity.getSource(activity))) {
                activity.finish();
            } else {
                activity.onCarAdded();
            }


        } else {
            String str = LinkHeaderUtils.parseResponseBody(resp, new CarErrorMessageResolver(this));
            AppUtils.showToast(activity, str);
        }
    }
}
