/*
 * Error consumer for InRoadPayCardActivity. It ends the request and shows no message.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardActivity;
import io.reactivex.functions.Consumer;

public class PayCardDismissConsumer implements Consumer {
    public final InRoadPayCardActivity activity;

    public PayCardDismissConsumer(InRoadPayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast runs before onRequestFinished, so a non-Throwable argument throws before the
        // request is ended.
        Throwable throwable = (Throwable) o;
        InRoadPayCardActivity.onRequestFinished(activity);
    }
}
