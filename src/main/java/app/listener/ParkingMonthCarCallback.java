/*
 * Takes a Retrofit list of car groups and passes the first group's id to the monthly-parking
 * screen's onCarGroupLoaded, along with the parking id and type this callback was built with. A
 * failed response toasts the parsed error body.
 */
package app.listener;

import com.zaltelin.ui.ParkingMonthDetailActivity;
import com.rallenex.biz_apollo.bo.Car;

import java.util.ArrayList;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ParkingMonthCarCallback implements Consumer {

    public final ParkingMonthDetailActivity activity;
    public final String parkingId;
    public final int type;

    public ParkingMonthCarCallback(ParkingMonthDetailActivity activity, String parkingId, int type) {
        this.activity = activity;
        this.parkingId = parkingId;
        this.type = type;
    }

    @Override
    public void accept(Object t) throws Exception {
        Response response = (Response) t;
        if (response.isSuccessful()) {
            ArrayList<Car.CarGroup> result = (ArrayList<Car.CarGroup>) response.body();
            // Skipped when the activity is finishing or the list is null or empty; groups after
            // the first are ignored.
            if (!activity.isFinishing() && AppUtils.isNotEmptyList(result)) {
                ParkingMonthDetailActivity.onCarGroupLoaded(activity, parkingId, result.get(0).getCarGroupId(),type);
            }
        }else {
            String msg = LinkHeaderUtils.parseResponseBody(response,null);
            AppUtils.showToast(activity,msg);
        }
    }
}
