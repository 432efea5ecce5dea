package com.zaltelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.dialog.ScrollPagerLayoutListener;

/**
 * A pager as tall as its current page, for use inside a scroll view. It measures again on each
 * page change.
 */
public class ScrollViewPager extends ViewPager {

    public ScrollViewPager(Context context) {
        this(context, null);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new ScrollPagerLayoutListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int currentHeight = 0;
        int maxHeight = 0;
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The page position is not public: the current page is the child laid out where the pager
        // shows its current item. Before the first layout the tallest page counts.
        int currentLeft = getPaddingLeft() + getCurrentItem() * (pageWidth + getPageMargin());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            if (pageWidth > 0 && Math.abs(child.getLeft() - currentLeft) <= 1) {
                currentHeight = child.getMeasuredHeight();
            }
        }
        int height = currentHeight > 0 ? currentHeight : maxHeight;
        if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
