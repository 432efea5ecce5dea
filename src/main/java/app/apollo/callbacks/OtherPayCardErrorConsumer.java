/*
 * Error consumer for OtherInRoadPayCardActivity. It ends the request, then toasts the text
 * LinkHeaderUtils.describeError builds from the Throwable.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardActivity;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

public class OtherPayCardErrorConsumer implements Consumer {

    public final OtherInRoadPayCardActivity activity;

    public OtherPayCardErrorConsumer(OtherInRoadPayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // Ending the request first means onRequestFinished runs even if describing the error or
        // showing the toast throws.
        OtherInRoadPayCardActivity.onRequestFinished(activity);
        String message = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(activity, message);
    }
}
