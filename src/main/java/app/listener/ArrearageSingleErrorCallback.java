/*
 * Error Consumer for the arrearage detail screen that shows the Throwable's text, as built by
 * AppUtils.errorMessage, in a toast; unlike ArrearageDetailErrorCallback it does not go through
 * LinkHeaderUtils.describeError.
 */
package app.listener;

import com.zaltelin.ui.ArrearageSingleDetailActivity;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class ArrearageSingleErrorCallback implements Consumer {

    public final ArrearageSingleDetailActivity activity;

    public ArrearageSingleErrorCallback(ArrearageSingleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
