/*
 * On each page selection, moves the circle indicator to the selected page with zero offset, so it
 * jumps instead of following the drag. The two scroll callbacks do nothing.
 */
package app.dialog;

import androidx.viewpager.widget.ViewPager;

import com.zaltelin.ui.widget.CircleIndicator;

public class CircleIndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final CircleIndicator indicator;

    public CircleIndicatorPageListener(CircleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        CircleIndicator.updateCurrentPage(indicator, position, 0.0F, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
