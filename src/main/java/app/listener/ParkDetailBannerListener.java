/*
 * Implements the banner click-listener interface for the park detail screen and takes the activity
 * when constructed.
 */
package app.listener;

import com.zaltelin.ui.ParkDetailActivity;
import com.zaltelin.ui.widget.banner.Banner;

public class ParkDetailBannerListener implements Banner.OnBannerListener {
    public ParkDetailBannerListener(ParkDetailActivity activity) {
    }

    @Override
    public void onBannerClick(int position) {
    }
}
