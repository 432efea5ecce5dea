/*
 * Keeps the decoded bitmap from setImagePath and crops from that bitmap, not from the scaled
 * ImageView, so the crop has the photo's full pixel size.
 */
package com.zaltelin.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows a photo to cut the identity card out of; clip() gives its largest middle part in the
 * card's shape (85.6 by 54 mm).
 */
public class ClipLayout extends FrameLayout {
    public static final float CARD_RATIO = 85.6f / 54f;

    public final ImageView imageView;
    public Bitmap bitmap;

    public ClipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImagePath(String path) {
        bitmap = BitmapFactory.decodeFile(path);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Needs setImagePath to have decoded a bitmap first.
     */
    public Bitmap clip() {
        // For a 4000×3000 photo, width = min(4000, round(3000×1.5852)=4756) = 4000. Height =
        // min(3000, round(4000/1.5852)=2523) = 2523. The offsets are 0 and (3000−2523)/2 = 238.
        int width = Math.min(bitmap.getWidth(), Math.round(bitmap.getHeight() * CARD_RATIO));
        int height = Math.min(bitmap.getHeight(), Math.round(width / CARD_RATIO));
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }
}
