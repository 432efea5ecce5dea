/*
 * Keeps the picture viewer's counter in step with the pager: each selection stores the position as
 * the current index and redraws the "n/total" title.
 */
package app.dialog;

import androidx.viewpager.widget.ViewPager;

public class PicPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PicViewerDialog pagerOwner;

    public PicPageChangeListener(PicViewerDialog pagerOwner) {
        this.pagerOwner = pagerOwner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        PicViewerDialog owner = pagerOwner;
        owner.currentIndex = position;
        PicViewerDialog.updateIndex(owner);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
