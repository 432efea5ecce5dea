/*
 * Starts a pull-to-refresh reload of a PayCardLayout's list. The loading and refreshing flags keep
 * a refresh from starting while another load is running.
 */
package app.home.ui;

import com.zaltelin.ui.preferences.PayCardLayout;
import com.zaltelin.ui.widget.draglist.DragListView;

/**
 * PayCardLayout 列表的下拉刷新监听
 */
public class PayCardDragListener implements DragListView.LoadListener {
    public final PayCardLayout layout;

    public PayCardDragListener(PayCardLayout payCardLayout) {
        this.layout = payCardLayout;
    }

    @Override // com.zaltelin.ui.widget.draglist.DragListView.LoadListener
    public void onRefresh() {
        // 未在加载或刷新时，按当前关键字重新加载
        if (!PayCardLayout.isLoading(this.layout) && !PayCardLayout.isRefreshing(this.layout)) {
            // The refreshing flag is set before loadData so that a second pull arriving during the
            // request is ignored.
            PayCardLayout.setRefreshing(this.layout, true);
            PayCardLayout payCardLayout = this.layout;
            payCardLayout.loadData(PayCardLayout.getKeyword(payCardLayout));
        }
    }

    @Override // com.zaltelin.ui.widget.draglist.DragListView.LoadListener
    public void onLoadMore() {
    }
}
