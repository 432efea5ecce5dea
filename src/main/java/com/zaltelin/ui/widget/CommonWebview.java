/*
 * WebView that passes each scroll position change, after the superclass has handled it, to one
 * optional listener.
 */
package com.zaltelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** 自定义WebView
 */
public class CommonWebview extends WebView {
    public OnScrollChangedListener mOnScrollChangedListener;

    public CommonWebview(Context context) {
        super(context);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // With no listener set, the callback is skipped.
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScroll(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public CommonWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonWebview(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    /**
     * Replaces any earlier listener; null turns the callback off.
     */
    public void setOnCustomScroolChangeListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    /**
     * Gets the new and the previous scroll offsets in pixels.
     */
    public interface OnScrollChangedListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
