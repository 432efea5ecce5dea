/*
 * Checks the car list returned for OtherInRoadPayCardActivity against the entered plate. If no car
 * matches both id and plate color, it calls fetchCarGroups with the plate and color. If a match
 * exists, or the status is unsuccessful, it calls onRequestFinished. The steps are the same as
 * InRoadCarCheckConsumer, aimed at the other activity.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardActivity;
import com.rallenex.biz_apollo.bo.Car;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.util.ArrayList;

public class OtherInRoadCarCheckConsumer implements Consumer {
    public final OtherInRoadPayCardActivity activity;
    public final String plateNumber;
    /**
     * carType is compared with each car's getPlateColor and is passed on to fetchCarGroups when
     * nothing matches.
     */
    public final int carType;

    public OtherInRoadCarCheckConsumer(OtherInRoadPayCardActivity activity, String plateNumber, int carType) {
        this.activity = activity;
        this.plateNumber = plateNumber;
        this.carType = carType;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response result = (Response) o;
        // Any result where isSuccessful() is false ends the request with no toast.
        if (result.isSuccessful()) {
            boolean flag = false;
            ArrayList<Car> list = (ArrayList<Car>) result.body();
            // A null or empty list leaves flag false and leads to fetchCarGroups, exactly like a
            // list with no match.
            if (list != null && list.size() > 0) {
                for (Car car : list) {
                    // A plate found under a different color does not count, so it still leads to
                    // fetchCarGroups. The loop breaks on the first full match.
                    if (car.getCarId().equals(plateNumber) && car.getPlateColor() == carType) {
                        flag = true;
                        break;
                    }
                }
            }
            if (!flag) {
                OtherInRoadPayCardActivity.fetchCarGroups(activity, plateNumber, carType);
            } else {
                OtherInRoadPayCardActivity.onRequestFinished(activity);
            }
        } else {
            OtherInRoadPayCardActivity.onRequestFinished(activity);
        }
    }
}
