/*
 * Each page is one ImageView built on demand: instantiateItem creates it, adds it to the container
 * and returns the view itself as the page key, isViewFromObject matches that key by identity, and
 * destroyItem removes it again. The listener is read at tap time, so setting it after pages exist
 * still works. A long press saves whatever drawable Glide has put into that view at that moment.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of the picture viewer: one image a page, loaded from its URL. A tap reports the page to
 * the listener; where saving is allowed, a long press saves the shown picture to the gallery.
 */
public class PicPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<String> pictures;
    public final boolean canSave;
    public OnCategorySelectedListener listener;

    public PicPagerAdapter(Context context, List<String> pictures, boolean canSave) {
        this.context = context;
        this.pictures = pictures;
        this.canSave = canSave;
    }

    @Override
    public int getCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This only holds because instantiateItem returns the ImageView itself as the page object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Loading is asynchronous, so until it finishes the view has no drawable and a long press
        // ends in the failure toast.
        Glide.with(context).load(pictures.get(position)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one the page was built for, captured when the click
                    // listener was created.
                    listener.select(position);
                }
            }
        });
        if (canSave) {
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    save(imageView.getDrawable());
                    // Returning true consumes the long press, so the tap listener does not fire as
                    // well.
                    return true;
                }
            });
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void save(Drawable drawable) {
        Bitmap bitmap = null;
        // A drawable without an intrinsic size, such as a ColorDrawable reporting -1, cannot size
        // a bitmap and counts as a failed save.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            // Bounds equal to the bitmap make draw fill it at 1:1.
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
        }
        String uri = bitmap == null ? null
                : MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "picture", null);
        Toast.makeText(context, uri != null ? "图片已保存" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
