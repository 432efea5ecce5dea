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
    public void b(int position) {
        // Loads the page at this position only while it reports needsLoad. The position must be
        // within the activity's page view list.
        if (((CouponListView) CouponsListActivity.getPageViews(this.activity).get(position)).needsLoad()) {
            ((CouponListView) CouponsListActivity.getPageViews(this.activity).get(position)).loadData();
        }
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
