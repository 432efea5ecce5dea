/*
 * Keeps two TextView rows of its own, a header and a footer, which show the state of the list. The
 * touch handler grows the header while the list is at its top, and a release either starts a
 * refresh or collapses the header. A pull up at the end, a tap on the footer or, for load type 1,
 * onScroll calls startLoadMore. The listener hears onRefresh and onLoadMore; a refresh or load
 * ends only through the stop methods or when its feature is turned off.
 */
package com.zaltelin.ui.widget.draglist;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when it is pulled down at its top and loads more at its end. Load type 1
 * loads more as soon as the last row is scrolled into view; otherwise by pulling up at the end or
 * tapping the footer.
 */
public class DragListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

    /**
     * Any other loadType, 0 by default, loads by a pull up or a footer tap.
     */
    public static final int LOAD_AUTO = 1;

    public TextView headerView;
    public TextView footerView;
    public DragListViewListener listener;
    public AbsListView.OnScrollListener scrollListener;
    public boolean pullRefreshEnable = true;
    public boolean pullLoadEnable;
    public int loadType;
    public boolean refreshing;
    public boolean loadingMore;
    /**
     * Whether the end was in view at the previous onScroll; auto loading fires only on a change
     * from false to true.
     */
    public boolean lastItemVisible;
    /**
     * -1 means no touch has been seen since the last release.
     */
    public float lastY = -1;
    public int pullUpDistance;
    /**
     * 60 dp in pixels, e.g. 180 at density 3; the header height that arms a refresh and the
     * footer's height.
     */
    public final int triggerDistance;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        // Passes the platform list style, so the two shorter constructors still get the usual list
        // look.
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        headerView = createStateView(context);
        // The header has zero height until a pull; the false flag makes neither row selectable as
        // a list item.
        headerView.setHeight(0);
        addHeaderView(headerView, null, false);
        footerView = createStateView(context);
        footerView.setOnClickListener(this);
        addFooterView(footerView, null, false);
        // The super setter is needed because this class overrides setOnScrollListener to store an
        // outside listener; the list listens to itself and forwards each call.
        super.setOnScrollListener(this);
        init();
    }

    public final TextView createStateView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#999999"));
        // Rows of a list take AbsListView.LayoutParams; they are full width and as tall as their
        // text unless setHeight is used.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Shows the footer as the load settings ask.
     */
    public void init() {
        if (pullLoadEnable) {
            footerView.setVisibility(VISIBLE);
            // While load is on, the footer keeps the full trigger height.
            footerView.setHeight(triggerDistance);
            footerView.setText(loadingMore ? "正在加载..." : (loadType == LOAD_AUTO ? "上拉加载更多" : "点击加载更多"));
        } else {
            footerView.setVisibility(GONE);
            footerView.setHeight(0);
        }
    }

    /**
     * Back to the state of a new list: at the top, no refresh or load running.
     */
    public void refresh() {
        stopLoading();
        setSelection(0);
    }

    public void setDragListViewListener(DragListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        this.pullRefreshEnable = enable;
        if (!enable) {
            stopRefresh();
        }
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
        if (!enable) {
            // Turning load off also drops a running load, so the loading text is gone if load is
            // turned on again.
            loadingMore = false;
        }
        init();
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
        init();
    }

    public void setFootViewBgColor(int color) {
        footerView.setBackgroundColor(color);
    }

    public void stopRefresh() {
        refreshing = false;
        headerView.setHeight(0);
        headerView.setText("");
    }

    public void stopLoadMore() {
        loadingMore = false;
        init();
    }

    public void stopLoading() {
        stopRefresh();
        stopLoadMore();
    }

    public void startRefresh() {
        refreshing = true;
        // The header is held open at trigger height; the touch handler leaves it alone while
        // refreshing is true.
        headerView.setHeight(triggerDistance);
        headerView.setText("正在刷新...");
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void startLoadMore() {
        // Ignored while load is off or a refresh runs; the footer shows the loading text before
        // the listener is told.
        if (!pullLoadEnable || refreshing) {
            return;
        }
        loadingMore = true;
        init();
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public void onClick(View view) {
        startLoadMore();
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // The outside listener is only stored; both scroll callbacks forward to it after this
        // list's own checks.
        this.scrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Header and footer count in totalItemCount: first 5 plus 10 visible against a total of 15
        // means the end is in view.
        boolean visible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        // Only a scroll that brings the end into view loads: a list shorter than the screen waits
        // for the user.
        if (visible && !lastItemVisible && loadType == LOAD_AUTO && getChildCount() > 0
                && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()) {
            startLoadMore();
        }
        lastItemVisible = visible;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                pullUpDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // No recorded down event gives a step of 0, so the first move only sets lastY.
                float dy = lastY < 0 ? 0 : event.getRawY() - lastY;
                lastY = event.getRawY();
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (headerView.getHeight() > 0 || dy > 0)) {
                    // The header grows by half the finger's move: 120 px down adds 60 px, so a 180
                    // px trigger needs 360 px of pull.
                    int height = Math.max(0, headerView.getHeight() + (int) (dy / 2));
                    headerView.setHeight(height);
                    headerView.setText(height >= triggerDistance ? "松开刷新" : "下拉刷新");
                    if (height > 0) {
                        // The move is consumed while the header is open, so the list doesn't
                        // scroll under it; once it is back to 0, events reach the list again.
                        return true;
                    }
                } else if (getLastVisiblePosition() == getCount() - 1 && dy < 0) {
                    // The last position is the footer's; dy is negative when moving up, so the
                    // distance grows.
                    pullUpDistance -= (int) dy;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullRefreshEnable && !refreshing && headerView.getHeight() > 0) {
                    if (headerView.getHeight() >= triggerDistance) {
                        startRefresh();
                    } else {
                        stopRefresh();
                    }
                } else if (pullUpDistance >= triggerDistance / 2 && !loadingMore) {
                    startLoadMore();
                }
                pullUpDistance = 0;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Told when the list is pulled to refresh and when it wants more rows.
     */
    public interface DragListViewListener {
        /**
         * onRefresh comes from startRefresh, and onLoadMore from startLoadMore.
         */
        void onRefresh();

        void onLoadMore();
    }

    /**
     * These sub-interfaces add nothing; any of them can be passed to setDragListViewListener.
     */
    public interface DragListListener extends DragListViewListener {
    }

    public interface DragListener extends DragListViewListener {
    }

    public interface LoadListener extends DragListViewListener {
    }

    public interface OnLoadListener extends DragListViewListener {
    }

    public interface RefreshListener extends DragListViewListener {
    }
}
