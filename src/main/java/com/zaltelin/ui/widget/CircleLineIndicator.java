/*
 * Draws a centred row of pageCount + 1 grey dots and a theme-coloured rounded bar spanning the
 * dots at currentPage and currentPage + 1; dot radius and gap come from the measured height.
 */
package com.zaltelin.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zaltelin.R;

/**
 * 小圆点防视图
 */
public class CircleLineIndicator extends View {
    //小圆点半径
    public int circleRadius = 15;
    //小圆点间距
    public int circleSpacing = 15;
    //当前页数
    public int currentPage;
    //控件宽和高
    public int viewHeight, viewWidth;
    //总页数
    public int pageCount;
    //画笔
    public Paint inactivePaint = new Paint();
    public Paint activePaint;
    public RectF indicatorRect = new RectF();

    public CircleLineIndicator(Context context) {
        this(context, null, 0);
    }

    public CircleLineIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inactivePaint.setAntiAlias(true);// 设置抗锯齿，会消耗较大资源，绘制图形速度会变慢。
        inactivePaint.setColor(0xffe6e6e6);// 设置未选中页面圆点颜色

        activePaint = new Paint();
        activePaint.setAntiAlias(true);// 设置抗锯齿，会消耗较大资源，绘制图形速度会变慢。
        activePaint.setColor(context.getResources().getColor(R.color.theme_color));// 设置选中页面圆点颜色
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left margin that centres the row: height 10 (radius 5, gap 10), width 200 and 3 pages
        // give a row 4 × 10 + 3 × 10 = 70 wide, leaving (200 − 70) / 2 = 65.
        int allCircleWidth = (viewWidth - (pageCount + 1) * circleRadius * 2 - pageCount * circleSpacing) / 2;
        // Centre x of the first dot, 70 in that example; each next dot lies 2r + gap = 20 further.
        float p = allCircleWidth + circleRadius;
        //画小圆点
        for (int i = 0; i <= pageCount; i++) {
            canvas.drawCircle(p + (circleRadius * 2 + circleSpacing) * i, viewHeight / 2, circleRadius, inactivePaint);
        }
        //当前页的圆角条
        indicatorRect.set(p + (circleRadius * 2 + circleSpacing) * currentPage - circleRadius, 0, p + (circleRadius * 2 + circleSpacing) * (currentPage + 1) + circleRadius, viewHeight);
        // The bar set just above runs from r left of dot currentPage to r right of dot currentPage
        // + 1; page 1 in that example spans 85 to 115, with corners rounded by r.
        canvas.drawRoundRect(indicatorRect, circleRadius, circleRadius, activePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Radius half the height and gap equal to the height, so dots fill the view vertically;
        // the defaults of 15 apply only before the first measure.
        circleRadius = viewHeight / 2;
        circleSpacing = viewHeight;
    }

    //设置总页数和当前页并刷新
    public void setPageInfo(int pageCount, int currentPage) {
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        invalidate();// 刷新
    }
}
