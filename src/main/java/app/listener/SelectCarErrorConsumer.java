/*
 * RxJava error consumer for the car selection list. It closes the progress dialog and shows the
 * error text from LinkHeaderUtils.describeError as a toast, leaving the current car list as it
 * was.
 */
package app.listener;

import com.zaltelin.ui.SelectCarListActivity;

import io.reactivex.functions.Consumer;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

public class SelectCarErrorConsumer implements Consumer {
    public final SelectCarListActivity activity;

    public SelectCarErrorConsumer(SelectCarListActivity selectCarListActivity) {
        this.activity = selectCarListActivity;
    }

    @Override
    public void accept(Object error) throws Exception {
        Throwable throwable = (Throwable) error;
        CommonUtils.dismissProgressDialog();
        String description = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(this.activity, description);
        SelectCarListActivity selectCarListActivity = this.activity;
    }
}
