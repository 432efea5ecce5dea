/*
 * RxJava error callback for the prepay order detail request. It dismisses the progress dialog
 * first, then shows the throwable's described message as a toast on the detail screen.
 */
package app.listener;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import com.zaltelin.ui.PrepayOrderDetailActivity;
import io.reactivex.functions.Consumer;

public class PrepayErrorConsumer implements Consumer {
    public final PrepayOrderDetailActivity activity;

    public PrepayErrorConsumer(PrepayOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
