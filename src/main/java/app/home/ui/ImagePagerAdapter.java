/*
 * Feeds a ViewPager with views that ImagePagerHost has already built, rather than creating pages.
 * Each page's key object is the view itself, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package app.home.ui;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

/**
 * ImagePagerHost 的页面适配器
 */
public class ImagePagerAdapter extends PagerAdapter {
    public final ImagePagerHost pagerHost;

    public ImagePagerAdapter(ImagePagerHost imagePagerHost) {
        this.pagerHost = imagePagerHost;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        // The count is read live from the host's list, so changes to that list need
        // notifyDataSetChanged to reach the pager.
        return ImagePagerHost.getPageViews(this.pagerHost).size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View view = ImagePagerHost.getPageViews(this.pagerHost).get(i);
        viewGroup.addView(view);
        return view;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
