/*
 * Turns an error from an RxJava stream into a message on the arrearage detail screen. AppUtils
 * derives the text from the Throwable, and no screen state is changed.
 */
package app.listener;

import com.zaltelin.ui.ArrearageDetailActivity;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class ArrearageErrorConsumer implements Consumer {
    public final ArrearageDetailActivity activity;

    public ArrearageErrorConsumer(ArrearageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        AppUtils.showMessage(activity, AppUtils.getThrowableMessage(t));
    }
}
