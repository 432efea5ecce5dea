/*
 * Pager adapter that shows the coupon list activity's page views directly. Each page object is the
 * view itself, added to the container when instantiated and removed when destroyed.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;

import com.zaltelin.ui.CouponsListActivity;

import pager.adapter.BasePagerAdapter;

public class CouponsPagerAdapter extends BasePagerAdapter {
    public final CouponsListActivity activity;

    public CouponsPagerAdapter(CouponsListActivity couponsListActivity) {
        this.activity = couponsListActivity;
    }

    @Override
    public int getCount() {
        return CouponsListActivity.getPageViews(this.activity).size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page views are kept by the activity, so a page is attached again when instantiated
        // rather than rebuilt.
        View item = (View) CouponsListActivity.getPageViews(this.activity).get(position);
        container.addView(item);
        return item;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the same view it added.
        return view == object;
    }
}
