/*
 * Maps the selected pager position to the activity's tab update for that position, in the same
 * order as the pages of MainPagerAdapter.
 */
package app.park.ui;

import androidx.viewpager.widget.ViewPager;

import com.zaltelin.ui.MainActivity;

/**
 * Keeps the bottom tab buttons in step with the page that is shown.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            MainActivity.updateHomeTab(activity);
        } else if (position == 1) {
            MainActivity.selectParkTab(activity);
        } else {
            // Position 2, and any position past 1, selects the Me tab, just as MainPagerAdapter
            // yields the Me layout for those positions.
            MainActivity.selectMeTab(activity);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
