/*
 * RxJava error consumer for the parking records screen that describes the throwable with
 * LinkHeaderUtils.describeError and shows the result as a toast, without dismissing any dialog or
 * finishing the screen.
 */
package app.listener;

import com.zaltelin.ui.ParkingRecordsActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class ShowErrorConsumer implements Consumer {

    public final ParkingRecordsActivity activity;

    public ShowErrorConsumer(ParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        String message = LinkHeaderUtils.describeError(t);
        AppUtils.showToast(activity, message);
    }
}
