/*
 * Error consumer for InRoadPayCardActivity with the same steps as PayCardErrorConsumer: end the
 * request, then toast the text from LinkHeaderUtils.describeError.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardActivity;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

public class PayCardFailureConsumer implements Consumer {
    public final InRoadPayCardActivity activity;

    public PayCardFailureConsumer(InRoadPayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // The request ends first, so a failure while building or showing the message still leaves
        // it finished.
        InRoadPayCardActivity.onRequestFinished(activity);
        String message = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(activity, message);
    }
}
