/*
 * Handles the car-group list response for InRoadPayCardActivity. On success it calls addCarToGroup
 * with the plate, the first group's id and the plate color. An empty list or a finishing activity
 * ends the request instead. On an unsuccessful status it ends the request and toasts the text
 * LinkHeaderUtils parses from the response.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardActivity;
import com.rallenex.biz_apollo.bo.Car;
import io.reactivex.functions.Consumer;
import retrofit2.Response;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import java.util.ArrayList;

public class InRoadPayCardGroupConsumer implements Consumer {
    public final InRoadPayCardActivity activity;
    public final String plateNumber;
    public final int carType;

    public InRoadPayCardGroupConsumer(InRoadPayCardActivity activity, String plateNumber, int carType) {
        this.activity = activity;
        this.plateNumber = plateNumber;
        this.carType = carType;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            ArrayList<Car.CarGroup> group = (ArrayList<Car.CarGroup>) response.body();
            // The isFinishing check keeps a new call from starting for a closing screen. With
            // three groups, for example, only the id at index 0 is used.
            if (!activity.isFinishing() && AppUtils.isNotEmptyList(group)) {
                InRoadPayCardActivity.addCarToGroup(activity, plateNumber, group.get(0).getCarGroupId(), carType);
            } else {
                InRoadPayCardActivity.onRequestFinished(activity);
            }
        } else {
            // The request is ended before the body is parsed, so onRequestFinished still runs if
            // parsing or the toast throws.
            InRoadPayCardActivity.onRequestFinished(activity);
            String str = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, str);
        }
    }
}
