/*
 * Handles the raw-typed result of a car-info refresh request by casting it to a Retrofit Response.
 * It shows a toast in both cases and calls onCarInfoRefreshed only on success.
 */
package app.listener;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.CarInfoActivity;
import retrofit2.Response;

public class CarInfoRefreshConsumer implements Consumer {

    private final CarInfoActivity activity;

    public CarInfoRefreshConsumer(CarInfoActivity carInfoActivity) {
        activity = carInfoActivity;
    }

    @Override
    public void accept(Object res) {
        // A value that is not a Response makes this cast throw ClassCastException.
        Response<Object> resp = (Response<Object>) res;
        if (resp.isSuccessful()) {
            AppUtils.showToast(this.activity,"");
            CarInfoActivity.onCarInfoRefreshed(this.activity);
        } else {
            AppUtils.showToast(this.activity,"");
        }
    }
}
