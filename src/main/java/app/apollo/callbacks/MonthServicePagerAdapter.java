/*
 * ViewPager adapter for the two pages of the my-month-service screen, whose views the activity
 * owns: position 0 is the month-card layout, and any other position is the pay-card layout.
 */
package app.apollo.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zaltelin.ui.apollo.MyMonthServiceActivity;

/**
 * 我的月卡的两页：月卡列表与支付卡列表
 */
public class MonthServicePagerAdapter extends PagerAdapter {

    public final MyMonthServiceActivity activity;

    public MonthServicePagerAdapter(MyMonthServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is its view, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = position == 0 ? MyMonthServiceActivity.getMonthCardLayout(activity)
                : MyMonthServiceActivity.getPayCardLayout(activity);
        // The view is added and returned as the page key; destroyItem removes it again, so the
        // same layout object can be added on a later instantiate.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
