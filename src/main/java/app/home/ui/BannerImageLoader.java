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
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                b.e.a.g_2 request = b.e.a.k.b(context).a(actionItem.getImageUrls());
                request.q = a.h.b.a_2.c(context, R.drawable.home_banner_default_image);
                request.r = a.h.b.a_2.c(context, R.drawable.home_banner_default_image);
                request.a((ImageView) imageView);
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
            return new ImageView(context);
        }
    }
}
