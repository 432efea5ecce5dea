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

public class CarInfoLoadConsumer implements c.a.d.b_2 {

    public final CarInfoActivity activity;

    public CarInfoLoadConsumer(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            f.Q result = (f.Q) response.b;
            String onSucContent = null;
            try {
                onSucContent = new String(result.a());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A non-empty body means the no-sense payment can be offered
            if (AppUtils.isValidText(onSucContent)) {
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
