/*
 * Handles the car info load response. The progress dialog is closed, and on success the raw body
 * is read as text. Non-empty text records a tracking event and offers, in a confirm dialog, to
 * turn on no-sense payment, which takes parking fees automatically. The text is passed to the
 * confirm handler. A failed response shows the parsed error body.
 */
package app.listener;

import android.app.Dialog;

import app.parking.tracking.TrackingEvent;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.dialog2.ConfirmDialog;

import com.zaltelin.R;
import com.zaltelin.ui.CarInfoActivity;

import java.io.IOException;
import io.reactivex.functions.Consumer;
import retrofit2.Response;
import okhttp3.ResponseBody;

public class CarInfoLoadConsumer implements Consumer {

    public final CarInfoActivity activity;

    public CarInfoLoadConsumer(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            ResponseBody result = (ResponseBody) response.body();
            String onSucContent = null;
            try {
                // new String(bytes) decodes with the platform default charset; if reading fails,
                // the stack trace is printed and onSucContent stays null.
                onSucContent = new String(result.bytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A non-empty body means the no-sense payment can be offered
            if (AppUtils.isValidText(onSucContent)) {
                // The event is logged before the finishing check below, so it is recorded even
                // when the dialog ends up not being shown.
                CommonUtils.trackCustomEvent(activity, TrackingEvent.OPEN_NO_SENSE_FIRST.eventName);
                Dialog d = new ConfirmDialog(activity, R.style.Dialog,
                        "开通无感支付，可实现停车自动缴费", "", "",
                        new OpenSenseConfirmListener(this, onSucContent), new NoSenseOpenCancelHandler(this));
                if (!activity.isFinishing()) {
                    d.show();
                }
            }
        } else {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
