package app.listener;

import b.o.a.a.a.j;
import b.o.a.a.g.c_2;

import com.zaltelin.ui.CouponParkingListActivity;

//下拉刷新
public class CouponRefreshListener implements c_2 {

    public final CouponParkingListActivity activity;

    public CouponRefreshListener(CouponParkingListActivity activity) {
        this.activity = activity;
    }

    /**
     * The flag is set before loadData so the shared loader sees this as a refresh.
     */
    @Override
    public void b(j refreshlayout) {
        CouponParkingListActivity.setRefreshing(activity, true);
        CouponParkingListActivity.loadData(activity);
    }

}
