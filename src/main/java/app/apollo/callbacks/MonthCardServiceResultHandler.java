/*
 * Consumes the car plate response for the month card service screen. It copies the plate number
 * and color to the screen only when the id passes a length check. On an HTTP error it shows a
 * toast from the error body. Both paths start a further month card refresh when the pending load
 * counter is above zero.
 */
package app.apollo.callbacks;

import app.parking.model2.CarPlate;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import retrofit2.Response;

public class MonthCardServiceResultHandler implements Consumer<Response<CarPlate>> {

    private final MonthCardServiceDetailActivity activity;

    public MonthCardServiceResultHandler(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Response<CarPlate> response) throws Exception {
        if (response.isSuccessful()) {
            CarPlate carPlate = response.body();
            if (carPlate != null && AppUtils.isValidText(carPlate.getCarId())) {
                // An 8-character id is taken unless it ends in D or F; for example, an 8-character
                // id ending in A is kept, and one ending in D is ignored.
                if (carPlate.getCarId().length() == 8 && !carPlate.getCarId().endsWith("D") && !carPlate.getCarId().endsWith("F")) {
                    MonthCardServiceDetailActivity.setCarNum(activity, carPlate.getCarId());
                    MonthCardServiceDetailActivity.setPlateColor(activity, carPlate.getPlateColor());
                }
                // A 7-character id is taken unless the plate color is 2; ids of any other length
                // never change the screen.
                if (carPlate.getCarId().length() == 7 && carPlate.getPlateColor() != 2) {
                    MonthCardServiceDetailActivity.setCarNum(activity, carPlate.getCarId());
                    MonthCardServiceDetailActivity.setPlateColor(activity, carPlate.getPlateColor());
                }
            }
            if (MonthCardServiceDetailActivity.getPendingLoads(activity).get() > 0) {
                MonthCardServiceDetailActivity.refreshMonthCards(activity);
            }
        } else {
            if (MonthCardServiceDetailActivity.getPendingLoads(activity).get() > 0) {
                MonthCardServiceDetailActivity.refreshMonthCards(activity);
            }
            String responseString = LinkHeaderUtils.readResponseBody(response);
            String errorMessage = AppUtils.httpErrorMessage(response.code(), responseString, null);
            AppUtils.showToast(activity, errorMessage);
        }
    }
}
