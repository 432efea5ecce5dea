/*
 * On a failed parking query, hides the panel's loading state, empties its parking list and shows
 * the empty-state view, in that order.
 */
package app.home.ui;

import io.reactivex.functions.Consumer;

public class ParkingErrorConsumer implements Consumer<Throwable> {

    public final ParkingMapPanel view;

    public ParkingErrorConsumer(ParkingMapPanel view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ParkingMapPanel.hideLoading(view);
        ParkingMapPanel.clearParkList(view);
        ParkingMapPanel.showEmptyState(view);
    }
}
