/*
 * Asks the scroll view pager for a new layout pass each time a page is selected, so it is measured
 * again for that page. The scroll callbacks do nothing.
 */
package app.dialog;

import androidx.viewpager.widget.ViewPager;

import com.zaltelin.ui.widget.ScrollViewPager;

public class ScrollPagerLayoutListener implements ViewPager.OnPageChangeListener {
    public final ScrollViewPager pager;

    public ScrollPagerLayoutListener(ScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        pager.requestLayout();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
