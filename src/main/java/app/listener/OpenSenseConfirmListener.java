package app.listener;

import app.dialog2.ConfirmDialog;
import app.parking.tracking.TrackingEvent;
import app.util.CommonUtils;

import com.zaltelin.ui.CarInfoActivity;

/**
 * Confirms opening no-sense pay once the car's deduction contract is signed (content is the
 * contract): the car's no-sense pay is switched on.
 */
public class OpenSenseConfirmListener implements ConfirmDialog.SureCallback {
    public final CarInfoLoadConsumer carInfoHandler;
    public final String content;

    public OpenSenseConfirmListener(CarInfoLoadConsumer handler, String content) {
        this.carInfoHandler = handler;
        this.content = content;
    }

    @Override
    public void onSure() {
        CommonUtils.trackCustomEvent(carInfoHandler.activity, TrackingEvent.NO_SENSE_OPEN_CONFIRM.eventName);
        CarInfoActivity.openNoSensePay(carInfoHandler.activity);
    }
}
