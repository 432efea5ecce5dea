package app.home.ui;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of page views (ImagePagerAdapter) that hands its actions to the screen that shows it
 * through a PageListener: SubmitOrderClickListener on a page submits the order of that screen
 * (SubmitOrderCallback).
 */
public class ImagePagerHost extends ViewPager {

    /** The screen behind the pages. */
    public interface PageListener {
    }

    public final List<View> pageViews = new ArrayList<>();
    public PageListener callback;

    public ImagePagerHost(Context context, PageListener callback) {
        super(context);
        this.callback = callback;
        setAdapter(new ImagePagerAdapter(this));
    }

    public static List<View> getPageViews(ImagePagerHost host) {
        return host.pageViews;
    }

    public static PageListener getCallback(ImagePagerHost host) {
        return host.callback;
    }
}
