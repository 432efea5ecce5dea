package app.listener;

import com.rallenex.biz_apollo.bo.Car;
import com.zaltelin.ui.CarInfoActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * The answer to switching a car's no-sense pay on: the list is loaded again, or the refusal goes
 * through CarInfoErrorHandler (already on, car not allowed, ...).
 */
public class CarSignContext implements Consumer<Response> {
    public final CarInfoActivity activity;
    public final Car car;

    public CarSignContext(CarInfoActivity activity, Car car) {
        this.activity = activity;
        this.car = car;
    }

    @Override
    public void accept(Response response) throws Exception {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            CarInfoActivity.onCarInfoRefreshed(activity);
        } else {
            String message = LinkHeaderUtils.parseResponseBody(response, new CarInfoErrorHandler(this));
            if (AppUtils.isValidText(message)) {
                AppUtils.showToast(activity, message);
            }
        }
    }
}
