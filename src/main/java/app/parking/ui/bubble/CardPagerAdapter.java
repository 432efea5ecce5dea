/*
 * Adapts a PagerItemAdapter to a ViewPager, building one view per item plus optional header and
 * footer views from an ExtraItemsPagerAdapter. It owns the SparseArray of live page views and
 * shares it with its own CardPageChangeListener, which scales those views and reports selections;
 * instantiateItem and destroyItem keep the array in step with the pager. itemAdapter must be set
 * before the pager asks for pages. pendingPosition lets a selection made before its page exists be
 * delivered once that page is built.
 */
package app.parking.ui.bubble;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 卡片页面适配器
 *
 */
public class CardPagerAdapter extends PagerAdapter {

    /**
     * 项目适配器
     */
    public PagerItemAdapter itemAdapter;
    /**
     * 页面改变监听
     */
    public CardPageChangeListener pageChangeListener;
    /**
     * 所有子项目
     */
    public SparseArray<View> views = new SparseArray<>();
    /**
     * 待定位置
     */
    public int pendingPosition;

    /**
     * The listener shares this adapter's views array, but its own adapter field is left for the
     * caller to set.
     */
    public CardPagerAdapter() {
        pageChangeListener = new CardPageChangeListener(views);
    }

    @Override
    public int getCount() {
        if (itemAdapter == null) {
            return 0;
        }

        // Example: 5 items with both the header and the footer enabled give 7 pages.
        int count = itemAdapter.getItemCount();
        if (itemAdapter instanceof ExtraItemsPagerAdapter) {
            if (((ExtraItemsPagerAdapter) itemAdapter).isHeaderEnabled()) {
                count++;
            }
            if (((ExtraItemsPagerAdapter) itemAdapter).isFooterEnabled()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that every page has changed, so notifyDataSetChanged
        // destroys and rebuilds all pages, including any change in which extra pages are enabled.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View item;
        // Page mapping with the header on and 3 items: page 0 is the header, pages 1 to 3 are
        // items 0 to 2, and page 4 is the footer when it is enabled.
        if (itemAdapter instanceof ExtraItemsPagerAdapter) {
            int index;
            item = null;
            if (((ExtraItemsPagerAdapter) itemAdapter).isHeaderEnabled()) {
                if (position == 0) {
                    item = ((ExtraItemsPagerAdapter) itemAdapter).createExtraView(false, container);
                    index = position;
                } else {
                    index = position - 1;
                }
            } else {
                index = position;
            }
            if (item == null) {
                if (((ExtraItemsPagerAdapter) itemAdapter).isFooterEnabled() && index == itemAdapter.getItemCount()) {
                    item = ((ExtraItemsPagerAdapter) itemAdapter).createExtraView(true, container);
                }
            }
            if (item == null) {
                item = itemAdapter.createItemView(index, container);
            }
        } else {
            item = itemAdapter.createItemView(position, container);
        }

        // New pages start at the small size that CardPageChangeListener scales from, so pages that
        // are not current match its resting size of 0.98 by 0.85.
        item.setScaleX(0.98f);
        item.setScaleY(0.85f);

        container.addView(item);
        // Keyed by page position, which is how the change listener finds the views to scale.
        views.put(position, item);
        // If this page was waiting to be selected and the listener has not handled it yet, the
        // selection is replayed now that its view exists. pendingPosition is cleared first so this
        // fires only once.
        if (position == pendingPosition && position != pageChangeListener.currentPosition) {
            pendingPosition = -1;
            pageChangeListener.onPageSelected(position);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // Uses the same page-to-index mapping as instantiateItem. An item page reports its index
        // through onItemSelected as it is destroyed, while an extra page reports no index.
        int index;
        if (itemAdapter instanceof ExtraItemsPagerAdapter) {
            if (((ExtraItemsPagerAdapter) itemAdapter).isHeaderEnabled()) {
                if (position != 0) {
                    index = position - 1;
                } else {
                    ((ExtraItemsPagerAdapter) itemAdapter).setHeaderEnabled(false);
                    index = -1;
                }
            } else {
                index = position;
            }
            if (((ExtraItemsPagerAdapter) itemAdapter).isFooterEnabled() && index == itemAdapter.getItemCount()) {
                ((ExtraItemsPagerAdapter) itemAdapter).setHeaderEnabled(true);
                index = -1;
            }
            if (index >= 0) {
                itemAdapter.onItemSelected(index);
            }
        } else {
            itemAdapter.onItemSelected(position);
        }
        // Removes the view from both the container and the shared array, so the listener stops
        // scaling it.
        viewGroup.removeView((View) object);
        views.remove(position);
    }
}
