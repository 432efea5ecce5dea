/*
 * Scales ViewPager pages as they scroll and turns a selected page position into an item index for
 * a PagerItemAdapter. It reads page views from the SparseArray shared with CardPagerAdapter, which
 * fills and empties it as pages are built and destroyed. When the adapter is an
 * ExtraItemsPagerAdapter, an enabled header takes page 0 and an enabled footer takes the page
 * after the last item, and neither is reported as an item. The adapter field must be set before a
 * page is selected; currentPosition and lastSelectedIndex carry state from one selection to the
 * next.
 */
package app.parking.ui.bubble;

import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 卡页变化监听
 *
 */
public class CardPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * 项目适配器
     */
    public PagerItemAdapter adapter;
    /**
     * 所有子项目
     */
    public SparseArray<View> views;
    /**
     * 上次选中的项目位置
     */
    public int lastSelectedIndex = -1;
    /**
     * 当前选中的页面位置
     */
    public int currentPosition = -1;

    /**
     * Keeps the array itself rather than a copy, so views that CardPagerAdapter adds or removes
     * later are seen here.
     */
    public CardPageChangeListener(SparseArray<View> views) {
        this.views = views;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        // The page count matches CardPagerAdapter.getCount: the items plus one for each enabled
        // extra page.
        int count = adapter.getItemCount();
        if (adapter instanceof ExtraItemsPagerAdapter) {
            if (((ExtraItemsPagerAdapter) adapter).isHeaderEnabled()) {
                count++;
            }
            if (((ExtraItemsPagerAdapter) adapter).isFooterEnabled()) {
                count++;
            }
        }
        if (position < count) {
            View currentView = views.get(position);
            if (currentView == null) {
                return;
            }
            // 按滑动偏移缩放当前页和下一页
            currentView.setScaleX(0.98f + 0.01999998f * (1 - positionOffset));
            // Together with the X line: at offset 0 the current page is about full size
            // (0.99999998 on both axes), at offset 0.5 it is 0.98999999 by 0.92499999, and at
            // offset 1 it reaches 0.98 by 0.85.
            currentView.setScaleY(0.85f + 0.14999998f * (1 - positionOffset));

            // The next page grows by the same formulas driven by the offset itself, so the two
            // pages have equal size at offset 0.5; the last page has no next page to scale.
            if (position < count - 1) {
                View nextView = views.get(position + 1);
                if (nextView == null) {
                    return;
                }

                nextView.setScaleX(0.98f + 0.01999998f * positionOffset);
                nextView.setScaleY(0.85f + 0.14999998f * positionOffset);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // If the page's view is not built yet, nothing happens here;
        // CardPagerAdapter.instantiateItem calls this again once the view for pendingPosition has
        // been added.
        View currentView = views.get(position);
        if (currentView == null) {
            return;
        }
        currentView.setScaleX(1f);
        currentView.setScaleY(1f);

        // index is the item index of the page, or -1 for an extra page. Example with the header
        // enabled: page 3 gives index 2, and page 0 gives -1.
        int index;
        if (adapter instanceof ExtraItemsPagerAdapter) {
            if (((ExtraItemsPagerAdapter) adapter).isHeaderEnabled()) {
                if (position == 0) {
                    ((ExtraItemsPagerAdapter) adapter).setFooterEnabled(false);
                    index = -1;
                } else {
                    index = position - 1;
                }
            } else {
                index = position;
            }

            // 首个额外页面不再检查末尾页面
            if (index >= 0 && ((ExtraItemsPagerAdapter) adapter).isFooterEnabled()) {
                // With the header on, the footer page is at getItemCount() + 1, so its index
                // equals getItemCount(). Example: 4 items give a footer at page 5 with index 4,
                // which becomes -1.
                if (index == adapter.getItemCount()) {
                    ((ExtraItemsPagerAdapter) adapter).setFooterEnabled(true);
                    index = -1;
                }
            }
            if (index >= 0) {
                adapter.onItemDeselected(index);
            }

        } else {
            adapter.onItemDeselected(position);
            index = position;
        }

        int lastPosition = currentPosition;
        if (lastPosition >= 0 && lastPosition != position) {
            View lastView = views.get(lastPosition);
        }
        PagerItemAdapter itemAdapter = adapter;
        // Only an adapter that also implements PageSelectionListener receives the pair of calls:
        // the previous index is deselected first, then the new one is selected, and a -1 on either
        // side is skipped.
        if (itemAdapter instanceof PageSelectionListener) {
            if (lastSelectedIndex >= 0) {
                ((PageSelectionListener) itemAdapter).onPageDeselected(lastSelectedIndex);
            }
            if (index >= 0) {
                ((PageSelectionListener) itemAdapter).onPageSelected(index);
            }
            // Stored even when it is -1, so moving off an extra page does not deselect anything.
            lastSelectedIndex = index;
        }
        // Recorded after the callbacks so that CardPagerAdapter can tell whether a pending page
        // has already been handled.
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
