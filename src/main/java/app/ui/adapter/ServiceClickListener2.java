/*
 * Handles taps on a month card preview row by reporting both the outer row position and the inner
 * card position to a ParkingActionListener. It reaches that listener through the preview adapter's
 * listener, which is cast to MonthCardItemListener holding the outer adapter and its row. A null
 * listener at either level stops the call.
 */
package app.ui.adapter;

import android.view.View;

import app.apollo.callbacks.ParkingActionListener;

public class ServiceClickListener2 implements View.OnClickListener {
    public final MonthCardPreviewAdapter adapter;
    public final int position;

    public ServiceClickListener2(MonthCardPreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // the preview adapter's listener forwards to the owning row of the detail adapter
            MonthCardItemListener rowListener = (MonthCardItemListener) adapter.listener;
            if (rowListener.parent.listener != null) {
                ((ParkingActionListener) rowListener.parent.listener).onServiceItemClick(rowListener.position, position);
            }
        }
    }
}
