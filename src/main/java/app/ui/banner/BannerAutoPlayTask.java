/*
 * Advances a Banner one page and reschedules itself through the banner's BannerTaskScheduler; it
 * does nothing when autoplay is off or there is at most one page.
 */
package app.ui.banner;

import com.zaltelin.ui.widget.banner.Banner;

public class BannerAutoPlayTask implements Runnable {
    public final Banner banner;

    public BannerAutoPlayTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        int count = Banner.getCount(this.banner);
        if (count > 1 && Banner.isAutoPlay(this.banner)) {
            // Cycles through 1 to count + 1: with count 3, item 3 becomes 3 % 4 + 1 = 4, and item
            // 4 becomes 4 % 4 + 1 = 1.
            int currentItem = Banner.getCurrentItem(this.banner) % (Banner.getCount(this.banner) + 1) + 1;
            Banner.setCurrentItem(this.banner, currentItem);
            // Landing on 1 jumps there without animation and reposts at once, so the next step
            // waits the normal delay; other pages animate and wait getDelayTime.
            if (Banner.getCurrentItem(this.banner) == 1) {
                Banner.getViewPager(this.banner).setCurrentItem(Banner.getCurrentItem(this.banner), false);
                BannerTaskScheduler scheduler = Banner.getTaskScheduler(this.banner);
                Runnable task = Banner.getTask(this.banner);
                scheduler.handler.post(scheduler.post(task));
                return;
            }
            Banner.getViewPager(this.banner).setCurrentItem(Banner.getCurrentItem(this.banner));
            BannerTaskScheduler scheduler2 = Banner.getTaskScheduler(this.banner);
            Runnable task2 = Banner.getTask(this.banner);
            long delay = Banner.getDelayTime(this.banner);
            scheduler2.handler.postDelayed(scheduler2.post(task2), delay);
        }
    }
}
