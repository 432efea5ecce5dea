/*
 * Handles the server response to an add-car request for one plate number. The plate leaves the
 * activity's pending plates whatever the outcome. A successful response shows a toast and tells
 * the activity the car was added; otherwise ErrorMessageMapper turns the error body into the toast
 * text.
 */
package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.AddCarActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class AddCarResultConsumer implements Consumer {
    public final AddCarActivity activity;
    public final String plateNumber;

    public AddCarResultConsumer(AddCarActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        AddCarActivity.getPendingPlates(activity).remove(plateNumber);
        if (response.isSuccessful()) {
            AppUtils.showToast(this.activity, "");
            AddCarActivity.onCarAdded(activity);
        } else {
            AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(response, new ErrorMessageMapper(this)));
        }
    }
}
