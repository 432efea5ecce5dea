/*
 * Handles a failed add-car request: the plate is removed from the activity's pending plates before
 * the toast, so the same plate can be submitted again, and the error's description is shown to the
 * user.
 */
package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.AddCarActivity;
import io.reactivex.functions.Consumer;

public class AddCarErrorConsumer implements Consumer {
    public final AddCarActivity activity;
    public final String plateNumber;

    public AddCarErrorConsumer(AddCarActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        AddCarActivity.getPendingPlates(this.activity).remove(this.plateNumber);
        AppUtils.showToast(this.activity, LinkHeaderUtils.describeError(throwable));
    }
}
