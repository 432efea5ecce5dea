/*
 * Shows a GridView that takes its full content height so it can sit inside a scrolling parent.
 * onMeasure swaps the height spec for an AT_MOST limit large enough that every row is measured,
 * instead of the grid scrolling on its own.
 */
package com.rallenex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewForScrollView extends GridView {
    public GridViewForScrollView(Context context) {
        super(context);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重写onMeasure方法,设置不滚动。
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 is used because a MeasureSpec keeps its mode in the top two bits, so the
        // size has to fit in the remaining 30.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
