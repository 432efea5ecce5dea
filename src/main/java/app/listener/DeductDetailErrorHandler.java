/*
 * RxJava error consumer that turns a throwable into a message with LinkHeaderUtils.describeError
 * and shows it as a toast on the deduct detail screen; unlike DeductDetailErrorConsumer it leaves
 * any progress dialog open.
 */
package app.listener;

import com.zaltelin.ui.DeductDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class DeductDetailErrorHandler implements Consumer {

    public final DeductDetailActivity activity;

    public DeductDetailErrorHandler(DeductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        String message = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(activity, message);
    }
}
