/*
 * Lays out one equally weighted TextView per title, keeps currentTab in step with the ViewPager in
 * both directions, recolours tabs in updateTabs and draws a 2dp bar under the current tab.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout, not served by the
 * registries), written from the app's calls: a row of tab titles over a ViewPager. A tap on a tab
 * shows its page, a page change marks its tab, and a line is drawn under the current tab.
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    public static final int SELECTED_COLOR = Color.parseColor("#1E88E5");
    public static final int NORMAL_COLOR = Color.parseColor("#666666");

    public ViewPager viewPager;
    public OnTabSelectListener listener;
    public int currentTab;
    public final Paint indicatorPaint = new Paint();
    public final int indicatorHeight;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        indicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Unlike FlycoTabLayout, which throws IllegalStateException for empty titles or a count that
     * differs from the adapter's pages, this stub checks neither.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (currentTab == position) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = viewPager.getCurrentItem();
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Hides the unread-message mark of a tab. This stand-in draws no such marks, so there is
     * nothing to hide; the tab is redrawn.
     */
    public void hideMsg(int position) {
        View tab = getChildAt(position);
        if (tab != null) {
            tab.invalidate();
        }
    }

    public void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == currentTab);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == currentTab ? SELECTED_COLOR : NORMAL_COLOR);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    /**
     * Scroll offsets are ignored, so the bar jumps on page change instead of following the swipe
     * as in the library.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
