/*
 * Runnable posted to the top layout so that it runs after layout has given the view a real height.
 * It then recomputes the controller's screen, content and expanded heights from that height rather
 * than from display metrics.
 */
package app.parking.order;

import android.app.Activity;

import app.databinding2.ParkSearchBaseBinding;

import com.zaltelin.R;

public class ListHeightUpdater implements Runnable {

    public final ParkingSpotListController controller;

    public final ParkSearchBaseBinding binding;

    public final Activity activity;

    public ListHeightUpdater(ParkingSpotListController controller, ParkSearchBaseBinding binding, Activity activity) {
        this.controller = controller;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: top layout 1800, bottom menu 150 and status bar 60 give screenHeight 2010 and
        // contentHeight 1950. expandedHeight is then 1950 minus the menu, the change icon and the
        // title height.
        controller.screenHeight = binding.topLayout.getHeight() + controller.bottomMenuHeight + controller.statusBarHeight;
        // 内容部分所占高度
        controller.contentHeight = controller.screenHeight - controller.statusBarHeight;
        // 全部展开高度
        controller.expandedHeight =
                (int) (controller.contentHeight - controller.bottomMenuHeight - controller.changeIconSize -
                        activity.getResources().getDimension(R.dimen.mx_common_title_height));
    }
}
