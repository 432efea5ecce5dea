/*
 * Runnable that scrolls the detail screen's scroll view vertically to the anchor view's Y
 * position, with x fixed at 0.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

public class DetailScrollRunnable implements Runnable {

    public final InRoadMonthCardDetailActivity activity;

    public DetailScrollRunnable(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // getY is read when run executes, not at construction. The cast truncates the float, so
        // 312.7 becomes 312.
        InRoadMonthCardDetailActivity.getBinding(this.activity).scrollView
                .scrollTo(0, (int) InRoadMonthCardDetailActivity.getBinding(this.activity).anchorView.getY());
    }
}
