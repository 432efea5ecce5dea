/*
 * Supplies the home banner with one view per item and then fills it. Items whose action is -1 get
 * a CarIdentityTipLayout, bound to the layout's certification status and city info. All other
 * items get an ImageView loaded through Glide. createImageView and displayImage must make the same
 * choice for the same item, because displayImage casts the view it is handed to the type that
 * createImageView built.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zaltelin.R;
import com.zaltelin.ui.preferences.CarIdentityTipLayout;
import com.zaltelin.ui.preferences.HomeLayout;
import com.zaltelin.ui.widget.banner.Banner;

import app.community.bean.ActionItem;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;

//图片加载框架
public class BannerImageLoader implements Banner.ImageLoader<View> {
    public final HomeLayout homeLayout;

    public BannerImageLoader(HomeLayout layout1) {
        homeLayout = layout1;
    }

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        if (path instanceof ActionItem) {
            ActionItem actionItem = (ActionItem) path;
            if (actionItem.getAction() != -1) {
                // Skips the request once the host Activity is finishing, so Glide is not started
                // for a screen that is going away.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                DrawableTypeRequest<String> request = Glide.with(context).load(actionItem.getImageUrls());
                // The same default drawable serves as the placeholder while loading and as the
                // fallback on error.
                request.placeholder(ContextCompat.getDrawable(context, R.drawable.home_banner_default_image));
                request.error(ContextCompat.getDrawable(context, R.drawable.home_banner_default_image));
                request.into((ImageView) imageView);
            } else {
                CarIdentityTipLayout tipLayout = (CarIdentityTipLayout) imageView;
                tipLayout.bindState(HomeLayout.getStatusHolder(homeLayout), HomeLayout.getCityInfo(homeLayout));
            }
        }
    }

    @Override
    public View createImageView(Context context, Object path) {
        if (path instanceof ActionItem) {
            ActionItem actionItem = (ActionItem) path;
            if (actionItem.getAction() != -1) {
                return new ImageView(context);
            } else {
                return new CarIdentityTipLayout(context, null, 0);
            }
        } else {
            // A path that is not an ActionItem still gets a plain ImageView, which displayImage
            // then leaves empty.
            return new ImageView(context);
        }
    }
}
