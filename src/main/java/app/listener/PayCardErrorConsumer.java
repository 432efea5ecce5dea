/*
 * RxJava error callback for the pay-card order detail request that shows the throwable's described
 * message as a toast. Unlike the prepay and reservation handlers, it does not dismiss a progress
 * dialog.
 */
package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity;
import io.reactivex.functions.Consumer;

public class PayCardErrorConsumer implements Consumer {
    public final InRoadPayCardOrderFeeDetailActivity activity;

    public PayCardErrorConsumer(InRoadPayCardOrderFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }

}
