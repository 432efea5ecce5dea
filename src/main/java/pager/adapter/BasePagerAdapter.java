package pager.adapter;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pager adapter that the app's tabbed screens extend (the coupons' status tabs).
 */
public abstract class BasePagerAdapter extends PagerAdapter {
}
