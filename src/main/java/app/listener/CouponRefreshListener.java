/*
 * On pull-down, marks the coupon parking list as refreshing and asks it to load data.
 */
package app.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.zaltelin.ui.CouponParkingListActivity;

//下拉刷新
public class CouponRefreshListener implements OnRefreshListener {

    public final CouponParkingListActivity activity;

    public CouponRefreshListener(CouponParkingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The flag is set before loadData, so the load runs with it already true.
        CouponParkingListActivity.setRefreshing(activity, true);
        CouponParkingListActivity.loadData(activity);
    }

}
