package app.listener;

import b.o.a.a.a.j;
import b.o.a.a.g.a_2;

import com.zaltelin.ui.CouponParkingListActivity;

//上拉加载更多
public class CouponLoadMoreListener implements a_2 {

    public final CouponParkingListActivity activity;

    public CouponLoadMoreListener(CouponParkingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshlayout) {
        // The flag is set before loadData so the shared loader sees this as a load-more request.
        CouponParkingListActivity.setLoadingMore(activity, true);
        CouponParkingListActivity.loadData(activity);
    }

}
