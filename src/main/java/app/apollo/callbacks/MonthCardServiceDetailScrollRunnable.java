/*
 * Runnable that lifts the service detail content when the keyboard panel would cover it. It
 * measures the panel and computes a gap: touchY minus windowLocation[1] minus the discount layout
 * height. If that gap is below the panel height, it pads the scroll view's bottom and scrolls by
 * one shared amount.
 */
package app.apollo.callbacks;

import android.widget.ScrollView;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.util.CommonUtils;

public class MonthCardServiceDetailScrollRunnable implements Runnable {
    public final MonthCardServiceDetailActivity activity;
    public final int touchY;
    public final int[] windowLocation;

    public MonthCardServiceDetailScrollRunnable(MonthCardServiceDetailActivity activity,
                                                int touchY,
                                                int[] windowLocation) {
        this.activity = activity;
        this.touchY = touchY;
        this.windowLocation = windowLocation;
    }

    @Override
    public void run() {
        // Read inside run, so the panel must already be laid out; an unmeasured panel has height
        // 0, and then only a negative gap triggers the shift.
        int panelHeight = MonthCardServiceDetailActivity.getKeyboardView(activity).findViewById(R.id.keyboard_root_layout).getHeight();
        // Scroll the content up when the keyboard panel would cover the plate field
        if ((touchY - windowLocation[1] - MonthCardServiceDetailActivity.getBinding(activity).discountLayout.getHeight()) < panelHeight) {
            // When the list is shorter than the scroll view, the difference is added so there is
            // enough content to scroll that far.
            int contentHeightDelta = 0;
            if (MonthCardServiceDetailActivity.getBinding(activity).discountListLayout.getHeight() < MonthCardServiceDetailActivity.getBinding(activity).homeScrollView.getHeight()) {
                contentHeightDelta = MonthCardServiceDetailActivity.getBinding(activity).homeScrollView.getHeight() - MonthCardServiceDetailActivity.getBinding(activity).discountListLayout.getHeight();
            }
            ScrollView scrollView = MonthCardServiceDetailActivity.getBinding(activity).homeScrollView;
            // Padding and scroll use the same amount: panelHeight minus gap plus 10dp plus delta.
            // For example, panel 600, gap 450, 10dp as 30px and delta 0 give 180px.
            scrollView.setPadding(0, 0, 0,
                    panelHeight
                            - (touchY
                            - windowLocation[1]
                            - MonthCardServiceDetailActivity.getBinding(activity).discountLayout.getHeight())
                            + CommonUtils.dpToPx(activity, 10.0f)
                            + contentHeightDelta);
            MonthCardServiceDetailActivity.getBinding(activity).homeScrollView.scrollBy(0,
                    panelHeight
                            - (touchY
                            - windowLocation[1]
                            - MonthCardServiceDetailActivity.getBinding(activity).discountLayout.getHeight())
                            + CommonUtils.dpToPx(activity, 10.0f)
                            + contentHeightDelta);
        }
    }
}
