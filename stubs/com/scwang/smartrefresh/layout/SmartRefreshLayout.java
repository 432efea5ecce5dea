/*
 * Moves all children by one shared offset. A pull past touchSlop at the content's top or end is
 * intercepted, and the content follows half the finger's travel. On release, an offset of at least
 * the header's or footer's height starts a refresh or load-more; otherwise the content springs
 * back.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, not served by the registries), written
 * from the app's calls. It holds a content child, a header above it and a footer (a ClassicsFooter
 * child, or its own) below it. Pulled down where the content is at its top, it refreshes; pulled
 * up where the content is at its end, it loads more; each calls its listener and stays open until
 * finishRefresh or finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    public final TextView header;
    public ClassicsFooter footer;
    public View content;
    public OnRefreshListener onRefreshListener;
    public OnLoadMoreListener onLoadMoreListener;
    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;
    public boolean refreshing;
    public boolean loading;
    /**
     * How far the content is moved: positive pulled down, negative pulled up.
     */
    public int offset;
    public float downY;
    public float lastY;
    public boolean dragging;
    public final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.parseColor("#666666"));
        header.setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
            } else if (child != header && content == null) {
                content = child;
            }
        }
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setLoadMoreEnabled(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        moveTo(0);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        moveTo(0);
        return this;
    }

    public void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        moveTo(header.getHeight());
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        loading = true;
        getFooter().setLoading();
        moveTo(-getFooter().getHeight());
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore(this);
        }
    }

    public ClassicsFooter getFooter() {
        if (footer == null) {
            onFinishInflate();
        }
        return footer;
    }

    /**
     * Offsets are applied at once through translationY. The library animates its header and footer
     * opening and closing, while here they jump, including on finishRefresh and finishLoadMore.
     */
    public void moveTo(int offset) {
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    public boolean canPull(float dy) {
        if (refreshing || loading || content == null) {
            return false;
        }
        if (dy > 0) {
            return enableRefresh && !content.canScrollVertically(-1);
        }
        return dy < 0 && enableLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    lastY = event.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                return canPull(1) || canPull(-1);
            case MotionEvent.ACTION_MOVE:
                int moved = offset + (int) ((event.getY() - lastY) / 2);
                lastY = event.getY();
                if (moved > 0 && enableRefresh) {
                    header.setText(moved >= header.getHeight() ? "释放立即刷新" : "下拉可以刷新");
                } else if (moved < 0 && enableLoadMore) {
                    getFooter().setPulling(-moved >= getFooter().getHeight());
                } else {
                    moved = 0;
                }
                moveTo(moved);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset > 0 && offset >= header.getHeight()) {
                    startRefresh();
                } else if (offset < 0 && -offset >= getFooter().getHeight()) {
                    startLoadMore();
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                    ? Math.min(contentHeight, height) : contentHeight;
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = child.getMeasuredHeight();
            if (child == header) {
                child.layout(0, -childHeight, width, 0);
            } else if (child == footer) {
                child.layout(0, height, width, height + childHeight);
            } else {
                child.layout(0, 0, width, childHeight);
            }
        }
    }
}
