/*
 * Error consumer for OtherInRoadPayCardActivity with the same steps as OtherPayCardErrorConsumer:
 * end the request, then toast the text from LinkHeaderUtils.describeError.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardActivity;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

public class OtherPayCardFailureConsumer implements Consumer {
    public final OtherInRoadPayCardActivity activity;

    public OtherPayCardFailureConsumer(OtherInRoadPayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // Called before the message is built, so the request is ended even when describeError or
        // the toast fails.
        OtherInRoadPayCardActivity.onRequestFinished(activity);
        String message = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(activity, message);
    }
}
