/*
 * Glide transformation that draws the source into a bitmap of the same size and ARGB_8888 format.
 * Only a rounded rectangle, inset by margin on every side, is painted. getId encodes radius and
 * margin, so Glide caches each combination separately.
 */
package app.core.ui.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * A Glide transformation that draws the image with rounded corners (radius, in pixels), inset by
 * margin pixels on each side.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    public final int radius;
    public final int margin;

    public RoundedCornersTransform(Context context, int radius, int margin) {
        super(context);
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // A pooled bitmap is used when one fits, and a new one is created otherwise. outWidth and
        // outHeight are ignored, so the result always keeps the source's dimensions.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader maps source pixels one-to-one, so the margin crops the edges rather
        // than scaling the image. For example, a 200x100 source with margin 10 paints the rect
        // (10,10)-(190,90).
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        return "RoundedCornersTransform(" + radius + "," + margin + ")";
    }
}
