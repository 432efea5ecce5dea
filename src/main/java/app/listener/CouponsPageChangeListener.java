/*
 * Loads a coupon page's list the first time that page is selected in the coupons view pager.
 * Scroll events are ignored.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.zaltelin.ui.CouponsListActivity;

import app.home.ui.CouponListView;

public class CouponsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CouponsListActivity activity;

    public CouponsPageChangeListener(CouponsListActivity couponsListActivity) {
        this.activity = couponsListActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // isFirstLoad guards the load, so going back to a page already loaded does not reload it.
        // The position indexes the activity's page view list, the same list the pager adapter
        // counts.
        if (CouponsListActivity.getPageViews(this.activity).get(position).isFirstLoad()) {
            CouponsListActivity.getPageViews(this.activity).get(position).loadCoupons();
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
