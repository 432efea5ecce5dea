package app.home.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 优惠券列表上拉加载更多: the flag is set before loading so the page after the last coupon is
 * appended.
 */
public class CouponLoadMoreListener implements OnLoadMoreListener {
    public final CouponListView view;

    public CouponLoadMoreListener(CouponListView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        CouponListView.setLoadingMoreOf(view, true);
        view.loadCoupons();
    }
}
