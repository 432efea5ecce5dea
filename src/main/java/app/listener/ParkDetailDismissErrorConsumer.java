/*
 * Error consumer for park detail requests that run behind the progress dialog. It closes that
 * dialog first, then shows LinkHeaderUtils' description of the Throwable as a toast.
 */
package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

import com.zaltelin.ui.ParkDetailActivity;

public class ParkDetailDismissErrorConsumer implements Consumer {
    public final ParkDetailActivity activity;

    public ParkDetailDismissErrorConsumer(ParkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
