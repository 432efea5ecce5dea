/*
 * RxJava error consumer for loading parking records: it hides the progress dialog, then toasts the
 * text that LinkHeaderUtils builds from the error.
 */
package app.listener;

import com.zaltelin.ui.CarParkingRecordsActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class RecordsErrorConsumer implements Consumer {
    public final CarParkingRecordsActivity activity;
    public RecordsErrorConsumer(CarParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The input must be a Throwable; anything else throws ClassCastException.
        Throwable error = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(error));
    }
}
