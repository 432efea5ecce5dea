package com.zaltelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The home page's scroll view; a listener hears each change of its scroll position.
 */
public class MXNestedScrollView extends NestedScrollView {

    public MXNestedScrollView(Context context) {
        super(context);
    }

    public MXNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MXNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollChangeListener listener) {
        setOnScrollChangeListener(listener);
    }
}
