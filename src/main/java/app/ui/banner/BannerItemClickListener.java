/*
 * Reports a click on a banner page to the banner's item listener, first translating the position
 * with toRealPosition.
 */
package app.ui.banner;

import android.view.View;

import com.zaltelin.ui.widget.banner.Banner;

public class BannerItemClickListener implements View.OnClickListener {
    public final Banner.BannerPagerAdapter task;
    public final int position;

    public BannerItemClickListener(Banner.BannerPagerAdapter task, int position) {
        this.task = task;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is used without a null check, so one must be set before pages are clicked.
        Banner.getListener(this.task.this$0).onItemClick(this.task.this$0.toRealPosition(this.position));
    }
}
