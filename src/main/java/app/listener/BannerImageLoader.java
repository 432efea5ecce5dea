/*
 * Supplies image views to the banner widget and fills them with pictures. createImageView builds a
 * rounded image view for each banner page, and displayImage loads the given path into that view
 * with Glide.
 */
package app.listener;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.zaltelin.ui.ParkDetailActivity;
import com.zaltelin.ui.widget.RoundImageView;
import com.zaltelin.ui.widget.banner.Banner;

public class BannerImageLoader implements Banner.ImageLoaderInterface
{
    public BannerImageLoader(ParkDetailActivity parkDetailActivity)
    {
    }

    @Override
    public void displayImage(Context context, Object path, View imageView)
    {
        // The view is cast to ImageView, so it must be one, as the views from createImageView are.
        // The path is handed to Glide's load as an Object.
        Glide.with(context).load(path).into((ImageView) imageView);
    }

    @Override
    public View createImageView(Context incommingContext, Object path)
    {
        ImageView imageView = new RoundImageView(incommingContext, null, 0);
        int sdkVersion = Build.VERSION.SDK_INT;
        return imageView;
    }
}
