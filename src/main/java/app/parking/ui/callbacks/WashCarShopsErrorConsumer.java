/*
 * Handles the error path of the nearby-shops request by passing null to showShops, the same value
 * WashCarShopsConsumer passes for an unsuccessful response, so both failures show alike.
 */
package app.parking.ui.callbacks;

import com.zaltelin.ui.preferences.WashCarRepairShopsLayout;

import io.reactivex.functions.Consumer;

/**
 * A failed nearby-shops request leaves the shop list empty.
 */
public class WashCarShopsErrorConsumer implements Consumer<Throwable> {

    public final WashCarRepairShopsLayout layout;

    public WashCarShopsErrorConsumer(WashCarRepairShopsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        WashCarRepairShopsLayout.showShops(layout, null);
    }
}
