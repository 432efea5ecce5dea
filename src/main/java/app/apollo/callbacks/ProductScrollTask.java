/*
 * Scrolls the product screen's scroll view vertically to the anchor view's Y position, with x
 * fixed at 0.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;

/**
 * 产品页面滚动任务
 */
public class ProductScrollTask implements Runnable {

    public final ApolloInRoadMonthCardProductActivity activity;

    public ProductScrollTask(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Y is read when run executes, not at construction. The cast truncates the float to an
        // int.
        ApolloInRoadMonthCardProductActivity.getBinding(activity).scrollView
                .scrollTo(0, (int) ApolloInRoadMonthCardProductActivity.getBinding(activity).anchorView.getY());
    }
}
