/*
 * Checks the car list returned for InRoadPayCardActivity against the entered plate. If no car has
 * both the same id and the same plate color, it calls fetchCarGroups with the plate and color. If
 * a match exists, or the status is unsuccessful, it ends the request instead.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardActivity;
import com.rallenex.biz_apollo.bo.Car;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.util.ArrayList;

public class InRoadCarCheckConsumer implements Consumer {
    public final InRoadPayCardActivity activity;
    public final String plateNumber;
    /**
     * carType is compared with Car.getPlateColor and is passed on to fetchCarGroups.
     */
    public final int carType;

    public InRoadCarCheckConsumer(InRoadPayCardActivity activity, String plateNumber, int carType) {
        this.activity = activity;
        this.plateNumber = plateNumber;
        this.carType = carType;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        // A false isSuccessful() ends the request without any message.
        if (response.isSuccessful()) {
            boolean flag = false;
            ArrayList<Car> carList = (ArrayList<Car>) response.body();
            // A null or empty body leaves flag false, which leads to fetchCarGroups, the same as a
            // list with no match.
            if (carList != null && carList.size() > 0) {
                for (Car car1 : carList) {
                    // Both fields must match. For example, plate X stored with color 1 but entered
                    // with color 2 counts as absent and triggers fetchCarGroups. The loop stops at
                    // the first match.
                    if (car1.getCarId().equals(plateNumber) && car1.getPlateColor() == carType) {
                        flag = true;
                        break;
                    }
                }
            }
            if (!flag) {
                InRoadPayCardActivity.fetchCarGroups(activity, plateNumber, carType);
            } else {
                InRoadPayCardActivity.onRequestFinished(activity);
            }
        } else {
            InRoadPayCardActivity.onRequestFinished(activity);
        }
    }
}
