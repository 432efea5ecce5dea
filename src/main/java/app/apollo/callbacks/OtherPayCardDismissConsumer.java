/*
 * Error consumer for OtherInRoadPayCardActivity. It ends the request and shows nothing to the
 * user.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardActivity;
import io.reactivex.functions.Consumer;

public class OtherPayCardDismissConsumer implements Consumer {
    public final OtherInRoadPayCardActivity activity;

    public OtherPayCardDismissConsumer(OtherInRoadPayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast runs first, so a non-Throwable argument throws before onRequestFinished is
        // reached.
        Throwable throwable = (Throwable) o;
        OtherInRoadPayCardActivity.onRequestFinished(activity);
    }
}
