/*
 * Error callback for the in-road pay-card fee detail screen. It turns the throwable into a message
 * with LinkHeaderUtils.describeError and toasts it on that activity, with no other state change.
 */
package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity;

public class InRoadPayCardFeeErrorConsumer implements Consumer<Throwable> {


    private final InRoadPayCardOrderFeeDetailActivity activity;

    public InRoadPayCardFeeErrorConsumer(InRoadPayCardOrderFeeDetailActivity inRoadPayCardOrderFeeDetailActivity) {
        activity = inRoadPayCardOrderFeeDetailActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }

}
