/*
 * Feeds the order screen's pager from the activity's list of order list views, one page per entry,
 * and labels each page with the tabTitles entry at the same index.
 */
package app.park.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zaltelin.ui.MyOrderListActivity;

/**
 * One page per tab of my orders, each the tab's order list view.
 */
public class MyOrderListPagerAdapter extends PagerAdapter {

    public final MyOrderListActivity activity;

    public MyOrderListPagerAdapter(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return MyOrderListActivity.getOrderLists(activity).size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = (View) MyOrderListActivity.getOrderLists(activity).get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabTitles must hold at least as many titles as there are order lists; otherwise looking
        // up a page's title runs past the end of the array.
        return activity.tabTitles[position];
    }
}
