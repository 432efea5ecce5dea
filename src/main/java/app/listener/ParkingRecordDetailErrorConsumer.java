/*
 * Error consumer for loading a parking record detail. It closes the progress dialog, shows the
 * described Throwable as a toast, then finishes the activity, because the screen has nothing to
 * show without the record.
 */
package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

import com.zaltelin.ui.ParkingRecordDetailActivity;

public class ParkingRecordDetailErrorConsumer implements Consumer {
    public final ParkingRecordDetailActivity activity;

    public ParkingRecordDetailErrorConsumer(ParkingRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
        activity.finish();
    }
}
