package com.zaltelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list inside a scroll view: it is as tall as all its rows, so the outer view scrolls it.
 */
public class MostMeasureListView extends ListView {

    public MostMeasureListView(Context context) {
        super(context);
    }

    public MostMeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MostMeasureListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
