package com.zaltelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The month card pages, swiped or moved by the tabs above them.
 */
public class ViewPagerWithScroll extends ViewPager {

    public ViewPagerWithScroll(Context context) {
        super(context);
    }

    public ViewPagerWithScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
