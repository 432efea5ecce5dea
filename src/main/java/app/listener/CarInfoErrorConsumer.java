/*
 * Handles a failed car info request: the shared progress dialog is closed first, so the screen is
 * not left blocked, and then the error's description is shown as a toast.
 */
package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;

import com.zaltelin.ui.CarInfoActivity;
import io.reactivex.functions.Consumer;

public class CarInfoErrorConsumer implements Consumer {

    public final CarInfoActivity activity;

    public CarInfoErrorConsumer(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
