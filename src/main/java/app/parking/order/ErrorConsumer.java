/*
 * RxJava error consumer for page requests: casts the item to Throwable, closes the progress
 * dialog, and toasts a message built from the error.
 */
package app.parking.order;

import app.util.CommonUtils;
import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer {

    public final ParkingPage owner;

    public ErrorConsumer(ParkingPage owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable e = (Throwable) obj;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(owner.context, AppUtils.errorMessage(e));
    }
}
