/*
 * Error callback for a car-info request. It ignores the throwable and shows a fixed toast on the
 * car-info activity.
 */
package app.listener;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.CarInfoActivity;

public class CarInfoErrorConsumer3 implements Consumer<Throwable> {

    private final CarInfoActivity activity;

    public CarInfoErrorConsumer3(CarInfoActivity carInfoActivity) {
        activity = carInfoActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppUtils.showToast(this.activity, "");
    }

}
