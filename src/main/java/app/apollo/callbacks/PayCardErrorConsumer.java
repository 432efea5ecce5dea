/*
 * Error consumer for InRoadPayCardActivity. It ends the request, then shows a toast built from the
 * Throwable by LinkHeaderUtils.describeError.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardActivity;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

public class PayCardErrorConsumer implements Consumer {
    public final InRoadPayCardActivity activity;

    public PayCardErrorConsumer(InRoadPayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // Ended before the message is built, so onRequestFinished runs even if describeError or
        // the toast throws.
        InRoadPayCardActivity.onRequestFinished(activity);
        String message = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(activity, message);
    }
}
