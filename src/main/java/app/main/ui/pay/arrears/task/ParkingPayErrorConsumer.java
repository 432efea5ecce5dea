package app.main.ui.pay.arrears.task;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * A failed arrears query: the wait dialog closes and the error is shown.
 */
public class ParkingPayErrorConsumer implements Consumer<Throwable> {

    public final ParkingPayLoader loader;

    public ParkingPayErrorConsumer(ParkingPayLoader loader) {
        this.loader = loader;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(loader.context, AppUtils.errorMessage(throwable));
    }
}
