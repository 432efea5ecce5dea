/*
 * RxJava error consumer for the arrears detail screen. It casts the emitted object to Throwable
 * and shows LinkHeaderUtils' description of it as a toast on the activity.
 */
package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

import com.zaltelin.ui.ArrearageSingleDetailActivity;

public class ArrearageSingleDetailErrorConsumer implements Consumer {
    public final ArrearageSingleDetailActivity activity;

    public ArrearageSingleDetailErrorConsumer(ArrearageSingleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
