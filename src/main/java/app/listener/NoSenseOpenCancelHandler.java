/*
 * Records the no-sense payment cancel event when the user cancels the offer dialog built by
 * CarInfoLoadConsumer, using that consumer's activity as the context.
 */
package app.listener;

import app.parking.tracking.TrackingEvent;
import app.util.CommonUtils;
import app.dialog2.ConfirmDialog;

public class NoSenseOpenCancelHandler implements ConfirmDialog.CancelCallback {

    public final CarInfoLoadConsumer carInfoHandler;

    public NoSenseOpenCancelHandler(CarInfoLoadConsumer handler) {
        this.carInfoHandler = handler;
    }

    @Override
    public void onCancel() {
        CommonUtils.trackCustomEvent(carInfoHandler.activity, TrackingEvent.NO_SENSE_OPEN_CANCEL.eventName);
    }
}
