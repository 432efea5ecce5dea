/*
 * Runnable that smoothly scrolls the service-detail screen's discount list to one fixed adapter
 * position.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

public class ServiceDetailScrollRunnable implements Runnable {

    public final MonthCardServiceDetailActivity activity;
    /**
     * Fixed at construction. smoothScrollToPosition animates to it instead of jumping.
     */
    public final int position;

    public ServiceDetailScrollRunnable(MonthCardServiceDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        MonthCardServiceDetailActivity.getBinding(this.activity).discountList.smoothScrollToPosition(position);
    }
}
