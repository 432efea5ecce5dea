/*
 * Handles a request error on the offline order detail screen: it closes the progress dialog, then
 * toasts the text LinkHeaderUtils.describeError gives for the throwable.
 */
package app.listener;

import com.zaltelin.ui.OfflineOrderDetailActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import io.reactivex.functions.Consumer;

public class OfflineOrderErrorConsumer implements Consumer {

    public final OfflineOrderDetailActivity activity;

    public OfflineOrderErrorConsumer(OfflineOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        Throwable throwable = (Throwable) t;
        // Dismissing first keeps the progress dialog from staying up after the request fails.
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
