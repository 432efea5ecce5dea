/*
 * Holds the geometry and drag state of a slide-up parking-spot list shown over a map. The
 * constructor derives heights from display metrics and dimension resources. It stores a
 * ListTouchHandler built on itself as touchListener and hooks its own scroll and touch listeners
 * onto the list. It also posts a ListHeightUpdater that later recomputes the screen, content and
 * expanded heights. The listeners and the handler share scrollState, atTop and the raw y readings,
 * and report through callback, cast to MapStateListener.
 */
package app.parking.order;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import app.databinding2.ParkSearchBaseBinding;
import app.home.ui.MapStateListener;
import app.home.ui.ParkingMapPanel;
import app.util.CommonUtils;

import com.zaltelin.R;

public class ParkingSpotListController {
    // 屏幕宽度
    public int screenWidth;
    // 屏幕高度
    public int screenHeight;
    // 没有记录时显示的高度
    public int nullHeight;
    // 底部菜单高度
    public int bottomMenuHeight;
    /**
     * Read from the smaller change-icon dimension; it is subtracted from both the collapsed and
     * the expanded heights.
     */
    public int changeIconSize;
    // 标题 搜索框区域高度
    public int titleSearchHeight;
    // 内容区域高度
    public int contentHeight;
    // 状态栏高度
    public int statusBarHeight;
    // 列表收缩到底的高度
    public int collapsedHeight;
    // 列表展开到顶的高度
    public int expandedHeight;
    // 地图layout高度
    public int listHeight;
    /**
     * May be null, in which case no scroll or touch listener is attached.
     */
    public final ListView listView;
    // 根据移动距离判断当前状态，和滚动状态判定行为无关
    public int scrollState = SCROLL_STATE_IDLE;
    // 列表第一个item是否在列表可视区域顶部
    public boolean atTop;
    public int leftMargin;
    public int topOffset;
    // pop圆心x坐标
    public int centerX;
    /**
     * Copy of centerX as computed in the constructor.
     */
    public int initialCenterX;
    // pop圆心y坐标
    public int centerY;
    /**
     * Not attached by this class; the caller must set it on the view that drags the list.
     */
    public View.OnTouchListener touchListener;
    /**
     * May be null, and every use checks for it before casting to MapStateListener.
     */
    public ListStateCallback callback;
    // 根据手指按下松开对比判断当前拖动状态type； 不是实时
    public int rawY, downRawY, previousRawY;

    public static final int SCROLL_STATE_IDLE = 0;
    // 向上滚动
    public static final int SCROLL_STATE_EXPAND = 1;
    // 向下滚动
    public static final int SCROLL_STATE_COLLAPSE = 2;

    public ParkingSpotListController(Activity activity, ParkSearchBaseBinding binding, ListView listView,
                                     int isParkingList, ListStateCallback callback) {
        this.touchListener = new ListTouchHandler(this);
        this.callback = callback;
        // Full display size is only the starting point; ListHeightUpdater replaces screenHeight,
        // contentHeight and expandedHeight after layout.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        nullHeight = (int) activity.getResources().getDimension(R.dimen.mx_spot_list_null);
        changeIconSize = (int) activity.getResources().getDimension(R.dimen.mx_spot_min_change_icon);
        activity.getResources().getDimension(R.dimen.mx_spot_max_change_icon);
        // Any nonzero isParkingList means the screen has no bottom menu, so its height is 0.
        if (isParkingList != 0) {
            bottomMenuHeight = 0;
        } else {
            // 底部导航高度
            bottomMenuHeight = (int) activity.getResources().getDimension(R.dimen.mx_main_bottom_menu_height);
        }
        // 状态栏高度
        statusBarHeight = CommonUtils.getStatusBarHeight(activity);
        // 内容部分所占高度
        contentHeight = screenHeight - statusBarHeight;
        float res = activity.getResources().getDimension(R.dimen.mx_top_search_edit_height);
        float res1 = activity.getResources().getDimension(R.dimen.mx_margin_15);
        titleSearchHeight = (int) (res + res1);
        // Example: screen 2000 and status bar 60 give content 1940. A 150 menu leaves listHeight
        // 1790, and a 40 icon gives collapsedHeight 1790 / 2 - 40 = 855. expandedHeight is 1790 -
        // 40 minus the title height.
        listHeight = contentHeight - bottomMenuHeight;
        // 收缩到底的高度
        collapsedHeight = (contentHeight - bottomMenuHeight) / 2 - changeIconSize;
        // 全部展开高度
        expandedHeight = (int) (contentHeight - bottomMenuHeight - changeIconSize -
                activity.getResources().getDimension(R.dimen.mx_common_title_height));

        topOffset = 0;
        centerX = screenWidth / 2;
        // With the numbers above, (2000 - (855 + 40 + 150)) / 2 = 477, using integer division.
        leftMargin = (screenHeight - (collapsedHeight +
                changeIconSize + bottomMenuHeight)) / 2;
        initialCenterX = centerX;
        // Vertical centre of the area above the bottom menu: (2000 - 150) / 2 = 925.
        centerY = (screenHeight - bottomMenuHeight) / 2;
        this.listView = listView;
        if (this.listView != null) {
            this.listView.setOnScrollListener(new ListScrollListener());
            this.listView.setOnTouchListener(new ListTouchListener());
        }
        // Posting defers the work until after layout, so topLayout.getHeight() is measured.
        // listHeight and collapsedHeight keep the values computed above.
        binding.topLayout.post(new ListHeightUpdater(this, binding, activity));
    }

    public int getBottomMenuHeight() {
        return bottomMenuHeight;
    }

    public int getTitleSearchHeight() {
        return titleSearchHeight;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    /**
     * Records the down position. On release, a downward drag while the first item is fully shown
     * collapses an idle list or returns an expanded one to idle; a collapsed list is left as is.
     * Returning false lets the ListView still scroll with the same events.
     */
    private class ListTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Shares rawY and downRawY with ListTouchHandler but never updates previousRawY.
            rawY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 按压时一定会被执行
                    downRawY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    // 向下滚动 向上拉
                    boolean scrollDown = rawY > downRawY;
                    if (scrollDown && atTop) {
                        switch (scrollState) {
                            case SCROLL_STATE_IDLE:
                                scrollState = SCROLL_STATE_COLLAPSE;
                                if (callback != null) {
                                    ((MapStateListener) callback).collapseList();
                                }
                                break;
                            case SCROLL_STATE_EXPAND:
                                scrollState = SCROLL_STATE_IDLE;
                                if (callback != null) {
                                    ((MapStateListener) callback).resetList();
                                }
                                break;
                        }
                    }
                    break;
            }
            return false;
        }
    }

    private class ListScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 列表滚动时会被调用
            // 因为只要绕过touch事件就可以滑动，所以这里的state标记不可靠
            // firstVisibleItem==0表示第一个item在列表可视区域，等于0时判断第一个item的top值
            // 第一个item的top值等于0表示第一个item完全展示出来，等于负值表示列表被拖动，现在其顶部被部分隐藏
            atTop = false;
            // atTop is cleared on each callback and set again only when item 0 is visible with its
            // top exactly at 0.
            if (firstVisibleItem == 0) {
                View firstItemView = view.getChildAt(0);
                if (firstItemView != null && firstItemView.getTop() == 0) {
                    atTop = true;
                }
            }
            // When the panel's list is not collapsed, the address bar is hidden and the header
            // collapsed once item 0 scrolls away, and the bar is shown again when item 0 returns.
            // The visibility checks keep these calls from repeating on every scroll event.
            if (callback != null) {
                MapStateListener listener = (MapStateListener) callback;
                if (ParkingMapPanel.controllerOf(listener.view) != null) {
                    int thisScrollState = ParkingMapPanel.controllerOf(listener.view).scrollState;
                    // Read through the instance, but this is the static constant 2.
                    int collapseStatus = ParkingMapPanel.controllerOf(listener.view).SCROLL_STATE_COLLAPSE;
                    if (thisScrollState != collapseStatus) {
                        if (firstVisibleItem > 0) {
                            if (ParkingMapPanel.bindingOf(listener.view).addressLayout.getVisibility() != View.GONE) {
                                ParkingMapPanel.collapseHeader(listener.view);
                                ParkingMapPanel.bindingOf(listener.view).addressLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (ParkingMapPanel.bindingOf(listener.view).addressLayout.getVisibility() != View.VISIBLE) {
                                ParkingMapPanel.bindingOf(listener.view).addressLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * No methods; every user casts it to MapStateListener, so the object passed must be one.
     */
    public interface ListStateCallback {

    }
}
