package app.home.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * ImagePagerHost 的页面适配器
 */
public class ImagePagerAdapter extends a.C.a.a_2 {
    public final ImagePagerHost pagerHost;

    public ImagePagerAdapter(ImagePagerHost imagePagerHost) {
        this.pagerHost = imagePagerHost;
    }

    @Override // a.C.a.a_2
    public int a() {
        return ImagePagerHost.getPageViews(this.pagerHost).size();
    }

    @Override // a.C.a.a_2
    public void a(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override // a.C.a.a_2
    public Object a(ViewGroup viewGroup, int i) {
        View view = (View) ImagePagerHost.getPageViews(this.pagerHost).get(i);
        viewGroup.addView(view);
        return view;
    }

    @Override // a.C.a.a_2
    public boolean a(View view, Object obj) {
        return view == obj;
    }
}
