/*
 * Submits the order from a button in an ImagePagerHost. The host's callback must be a
 * SubmitOrderCallback, whose activity supplies the presenter; nothing happens when either the
 * callback or the presenter is null.
 */
package app.home.ui;

import android.view.View;

import app.parking.records.callbacks.SubmitOrderCallback;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

/**
 * 点击后通过回调提交订单
 */
public class SubmitOrderClickListener implements View.OnClickListener {
    public final ImagePagerHost pagerHost;

    public SubmitOrderClickListener(ImagePagerHost imagePagerHost) {
        this.pagerHost = imagePagerHost;
    }

    @Override
    public void onClick(View view) {
        if (ImagePagerHost.getCallback(this.pagerHost) != null) {
            SubmitOrderCallback callback = (SubmitOrderCallback) ImagePagerHost.getCallback(this.pagerHost);
            if (ParkingRecordsSubmitOrderActivity.getPresenter(callback.activity) != null) {
                ParkingRecordsSubmitOrderActivity.getPresenter(callback.activity).submit();
            }
        }
    }
}
