/*
 * Handles the HTTP response of an order submission for one car, first closing the progress dialog.
 * A successful response resets page state. It then pays the order when the status reports success,
 * or shows a no-cancel alert that the car has left. Any other status refreshes the page.
 */
package app.parking.order;

import app.parking.model2.PayStatus;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class OrderResponseConsumer implements Consumer {

    public final ParkingPage owner;
    public final String carLicense;

    public OrderResponseConsumer(ParkingPage owner, String car) {
        this.owner = owner;
        this.carLicense = car;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Response response = (Response) obj;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            ParkingPage.resetState(owner);
            PayStatus status = (PayStatus) response.body();
            // A null body counts as neither success nor exit, so it falls through to a refresh.
            if (status != null && status.isSuccess()) {
                owner.payOrder(carLicense);
            } else if (status != null && status.isAlreadyExit()) {
                CommonUtils.showAlertDialogNoCancel(owner.context,
                        "温馨提示", "车辆已离场",
                        "知道了", new ConfirmDialogListener(owner));
            } else {
                ParkingPage.refreshPage(owner);
            }
        } else {
            // 422 also resets state before the refresh that every non-isSuccessful() response gets.
            if (response.code() == 422) {
                ParkingPage.resetState(owner);
            }
            ParkingPage.refreshPage(owner);
        }
    }
}
