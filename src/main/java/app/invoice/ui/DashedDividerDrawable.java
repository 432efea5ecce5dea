/*
 * Paints a white rounded rectangle over its bounds, then a row of orange dots centred on the
 * bottom edge. The dot diameter comes from a dimension resource. The gap between dots is stretched
 * so that a whole number of dots spans the width.
 */
package app.invoice.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.util.CommonUtils;

import com.zaltelin.R;

public class DashedDividerDrawable extends Drawable {
    public Context context;
    /**
     * The 5 is only a starting value, because the constructor replaces it with the resource size
     * in pixels.
     */
    public int dashWidth = 5;
    public Paint paint;

    public DashedDividerDrawable(Context context) {
        this.context = context;
        dashWidth = context.getResources().getDimensionPixelSize(
                R.dimen.invoice_detail_bottom_dash_width);
        paint = new Paint();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        int radius = CommonUtils.dpToPx(context, 5.0f);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(
                new RectF(rect.left, rect.top, rect.right, rect.bottom),
                radius, radius, paint);
        paint.setColor(0xfffe894f);
        paint.setAntiAlias(true);

        int top = rect.bottom;
        int width = rect.right - rect.left;
        // Pitch is the diameter plus 3/5 of it, using integer maths: a 10 px dot gives step 16,
        // and a 100 px width then gives count 6.
        int step = dashWidth + (dashWidth * 3 / 5);

        int count = width / step;
        // Returning early here avoids dividing by zero when the width is narrower than one step,
        // though the white background is already painted.
        if (count == 0) {
            return;
        }
        // With the numbers above, space = (100 - 60) / 6 ≈ 6.67, so dot centres start at left and
        // advance by about 16.67.
        float space = (width - dashWidth * count) * 1.0f / count;

        for (float i = rect.left; i <= rect.right + space; i += dashWidth
                + space) {
            // Centres sit on the bottom edge, so the lower half of each dot lies outside the
            // bounds.
            canvas.drawCircle(i, top, dashWidth * 1.0f / 2, paint);
        }
    }

    /**
     * Alpha and colour-filter requests are ignored, so draw always uses its fixed white and
     * orange.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }

}
