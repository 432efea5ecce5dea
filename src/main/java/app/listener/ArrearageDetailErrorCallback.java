/*
 * Reports a failed arrearage-detail request on the detail screen: the RxJava error Consumer turns
 * the Throwable into text with LinkHeaderUtils.describeError and shows it as a toast on the held
 * activity.
 */
package app.listener;

import com.zaltelin.ui.ArrearageSingleDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class ArrearageDetailErrorCallback implements Consumer {

    public final ArrearageSingleDetailActivity activity;

    public ArrearageDetailErrorCallback(ArrearageSingleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        String msg = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(activity, msg);
    }
}
