/*
 * Draws one grey dot per ViewPager page, spread evenly across the width, plus a theme-coloured dot
 * over the current page. setUpWithViewPager reads the page count and attaches a
 * CircleIndicatorPageListener built with this view, while updateCurrentPage moves the active dot
 * and redraws.
 */
package com.zaltelin.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.util.CommonUtils;
import app.dialog.CircleIndicatorPageListener;

import com.zaltelin.R;

/**
 * 小圆点防视图
 */
public class CircleIndicator extends View {
    //小圆点半径
    public int radius = 15;
    //当前页数
    public int currentPage;
    //控件宽和高
    public int viewHeight, viewWidth;
    //当前运动的小球的半径
    public float activeRadius;
    //总页数
    public int pageCount;
    //画笔
    public Paint inactivePaint = new Paint();
    public Paint activePaint;

    public CircleIndicator(Context context) {
        this(context, null, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inactivePaint.setAntiAlias(true);// 设置抗锯齿，会消耗较大资源，绘制图形速度会变慢。
        inactivePaint.setColor(0xffefefef);// 设置未选中页面圆点颜色

        activePaint = new Paint();
        activePaint.setAntiAlias(true);// 设置抗锯齿，会消耗较大资源，绘制图形速度会变慢。
        activePaint.setColor(context.getResources().getColor(R.color.theme_color));// 设置选中页面圆点颜色
        // dpToPx gives the dot diameter in pixels and integer division halves it, dropping an odd
        // pixel: 21 px gives radius 10.
        radius = CommonUtils.dpToPx(context, 7.0F) / 2;
        activeRadius = radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //小球平分控件的宽分成的份数,比实际大一份
        int spacingCount = viewWidth / (pageCount + 1);
        //画小圆点
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(spacingCount * (i + 1), viewHeight / 2, radius, inactivePaint);
        }
        //当前页的小球
        canvas.drawCircle(spacingCount * (currentPage + 1), viewHeight / 2, activeRadius, activePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    //关联ViewPager和indicator，核心方法
    public void setUpWithViewPager(final ViewPager targetPager) {
        if (targetPager == null) {
            return;
        }
        // Read once; the adapter must already be set, and later changes to its count are not
        // picked up.
        pageCount = targetPager.getAdapter().getCount(); //获取ViewPager的页数
        targetPager.addOnPageChangeListener(new CircleIndicatorPageListener(this));
    }

    /**
     * 更新小圆点位置
     */
    public static void updateCurrentPage(CircleIndicator cirView, int positon, float positionOffset, int currentPage) {
        // Only position is used; positionOffset and currentPage are ignored, so the active dot
        // jumps between pages rather than sliding.
        cirView.currentPage = positon;
        cirView.invalidate();// 刷新
    }
}
