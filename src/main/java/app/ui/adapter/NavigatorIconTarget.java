package app.ui.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * A Home menu entry's icon from the server, loaded at the given size into the entry's icon view.
 */
public class NavigatorIconTarget extends SimpleTarget<Bitmap> {

    public final NavigatorAdapter adapter;
    public final NavigatorAdapter.ViewHolder holder;

    public NavigatorIconTarget(NavigatorAdapter adapter, int width, int height, NavigatorAdapter.ViewHolder holder) {
        super(width, height);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        holder.iconView.setImageBitmap(resource);
    }
}
