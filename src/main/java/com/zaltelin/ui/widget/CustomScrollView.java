/*
 * ScrollView whose taking over of child touch gestures can be switched off for the rest of one
 * gesture; each new ACTION_DOWN turns interception back on.
 */
package com.zaltelin.ui.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView{

    public boolean interceptTouchable = true;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnTouchableRect(RectF unTouchableRect) {

    }

    public CustomScrollView(Context context) {
        super(context);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 每次按下时恢复拦截
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                interceptTouchable = true;
                break;
        }

        // When off, returning false leaves the events with the child, so this view does not start
        // scrolling.
        if(interceptTouchable){
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    /**
     * Takes effect only until the next down resets it; a child can call it from its own down
     * handler, since this view's intercept sees the down first.
     */
    public void setInterceptTouchable(boolean interceptTouchable) {
        this.interceptTouchable = interceptTouchable;
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
