/*
 * RxJava error callback for the parking fee order list request. It toasts the described error and
 * stops the list's loading indicator. It clears the activity's loading field so the next load-more
 * can run, resets the loading-more state if it was set, and closes the progress dialog.
 */
package app.listener;

import static com.zaltelin.ui.ParkingFeeOrderListActivity.getBinding;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.isLoadingMore;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.setLoading;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import com.zaltelin.ui.ParkingFeeOrderListActivity;
import io.reactivex.functions.Consumer;

public class OrderListErrorConsumer implements Consumer {
    public final ParkingFeeOrderListActivity activity;

    public OrderListErrorConsumer(ParkingFeeOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        AppUtils.showToast(this.activity, LinkHeaderUtils.describeError(e));
        getBinding(this.activity).listView.stopLoading();
        this.activity.loading = false;
        if (isLoadingMore(this.activity)) {
            setLoading(this.activity, false);
        }
        CommonUtils.dismissProgressDialog();
    }

}
