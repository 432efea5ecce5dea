/*
 * Gives the main screen's pager a fixed set of three pages, each a layout the activity supplies.
 * The pager adds a page to its container when it needs one and removes it when it drops it. The
 * page view itself serves as the page's key object.
 */
package app.park.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zaltelin.ui.MainActivity;

/**
 * MainActivity's three pages: 0 Home, 1 the parking map, 2 Me.
 */
public class MainPagerAdapter extends PagerAdapter {

    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Any position other than 0 or 1 yields the Me layout, so only positions 0 to 2 have a meaning
     * here.
     */
    public View getPage(int position) {
        if (position == 0) {
            return MainActivity.getHomeLayout(activity);
        } else if (position == 1) {
            return MainActivity.getParkingLayout(activity);
        }
        return MainActivity.getMeLayout(activity);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = getPage(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
