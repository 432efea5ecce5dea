package app.home.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 优惠券列表下拉刷新: the flag is set before loading so the first page is asked for.
 */
public class CouponRefreshListener implements OnRefreshListener {
    public final CouponListView view;

    public CouponRefreshListener(CouponListView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        CouponListView.setRefreshingOf(view, true);
        view.loadCoupons();
    }
}
