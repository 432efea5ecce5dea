/*
 * Clips the image to a circle centred in the view with radius half the width, then draws a 1 dp
 * light grey ring along that edge; if the view is wider than tall, the top and bottom of the
 * circle are cut off.
 */
package com.zaltelin.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.CommonUtils;

/*
* 只能圆形图片最好为正方形
* */
public class CircleImageView extends AppCompatImageView {

    public Path clipPath = new Path();

    public Paint strokePaint = new Paint();
    public float viewWidth;
    public float viewHeight;
    public int strokeWidth = 1;

    public CircleImageView(Context context) {
        this(context, null, 0);
        initPaint(context);
        initPaint(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint(context);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * Each call sets the same fixed values, so extra calls leave the paint unchanged.
     */
    public final void initPaint(Context context) {
        //抗锯齿
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFFE0E0E0);
        strokeWidth = CommonUtils.dpToPx(context, 1.0F);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Before the first layout the size is 0, so no clip is applied.
        if (viewWidth > 0 && viewHeight > 0) {
            clipPath.reset();
            clipPath.addCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, Path.Direction.CCW);//CW代表顺时针，CCW代表逆时针
            canvas.clipPath(clipPath);
        }

        super.onDraw(canvas);
        // The clip is still active here, so only the inner half of the stroke, which is centred on
        // the edge, is visible: a 3 px stroke at radius 50 shows about 1.5 px.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, strokePaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
