package app.park.ui;

import androidx.viewpager.widget.ViewPager;

import app.home.ui.OrderListView;

import com.zaltelin.ui.MyOrderListActivity;

/**
 * Loads the orders of the tab whose page is shown, so each tab shows its current orders.
 */
public class MyOrderListPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MyOrderListActivity activity;

    public MyOrderListPageChangeListener(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        OrderListView orderList = (OrderListView) MyOrderListActivity.getOrderLists(activity).get(position);
        orderList.loadOrders(null);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
