/*
 * Handles the car-group list response for OtherInRoadPayCardActivity. On success it adds the plate
 * to the first returned group with addCarToGroup, passing the plate color. An empty list or a
 * finishing activity ends the request. An unsuccessful status ends the request and toasts the
 * parsed response body.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardActivity;
import com.rallenex.biz_apollo.bo.Car;
import io.reactivex.functions.Consumer;
import retrofit2.Response;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import java.util.ArrayList;

public class OtherPayCardGroupConsumer implements Consumer {
    public final OtherInRoadPayCardActivity activity;
    public final String plateNumber;
    public final int carType;

    public OtherPayCardGroupConsumer(OtherInRoadPayCardActivity activity, String plateNumber, int carType) {
        this.activity = activity;
        this.plateNumber = plateNumber;
        this.carType = carType;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response result = (Response) o;
        if (result.isSuccessful()) {
            ArrayList<Car.CarGroup> list = (ArrayList<Car.CarGroup>) result.body();
            // A finishing activity gets no new addCarToGroup call. Only the group at index 0 is
            // used, whatever the list size.
            if (!activity.isFinishing() && AppUtils.isNotEmptyList(list)) {
                OtherInRoadPayCardActivity.addCarToGroup(activity, plateNumber, list.get(0).getCarGroupId(), carType);
            } else {
                OtherInRoadPayCardActivity.onRequestFinished(activity);
            }
        } else {
            // The request is ended first, so parsing or toast failures cannot skip
            // onRequestFinished.
            OtherInRoadPayCardActivity.onRequestFinished(activity);
            String errorText = LinkHeaderUtils.parseResponseBody(result, null);
            AppUtils.showToast(activity, errorText);
        }
    }
}
