/*
 * Closes the progress dialog and shows the description of a failed parking records request, the
 * same steps as ParkingRecordsErrorConsumer; the records list is left untouched.
 */
package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;

import com.zaltelin.ui.ParkingRecordsActivity;
import io.reactivex.functions.Consumer;

public class ParkingRecordsFailureConsumer implements Consumer {

    public final ParkingRecordsActivity activity;

    public ParkingRecordsFailureConsumer(ParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(e));
    }
}
