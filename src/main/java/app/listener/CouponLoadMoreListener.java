/*
 * On pull-up, marks the coupon parking list as loading more and asks it to load data.
 */
package app.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.zaltelin.ui.CouponParkingListActivity;

//上拉加载更多
public class CouponLoadMoreListener implements OnLoadMoreListener {

    public final CouponParkingListActivity activity;

    public CouponLoadMoreListener(CouponParkingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The flag is set before loadData, so the load runs with it already true.
        CouponParkingListActivity.setLoadingMore(activity, true);
        CouponParkingListActivity.loadData(activity);
    }

}
