/*
 * Clips the image to a rounded rectangle the size of the view before the normal image drawing
 * runs, so every drawn pixel, background excluded, stays inside the corners.
 */
package com.zaltelin.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that draws its image with round corners.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Both objects are reused on every draw instead of being allocated in onDraw; they are rebuilt
     * from the current size each time.
     */
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    /**
     * Corner radius in pixels, 6dp by default.
     */
    public float radius;

    public RoundImageView(Context context) {
        this(context, null, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6 dp converted to pixels, e.g. 18 px at density 3.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first layout the size is zero, and the image is drawn without a clip.
        if (getWidth() > 0 && getHeight() > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            // The clip is set before super.onDraw, so the image is drawn inside the rounded shape.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
