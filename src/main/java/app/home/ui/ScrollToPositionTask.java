/*
 * A Runnable that selects a fixed row in the panel's parking list view when run; the row is chosen
 * at construction.
 */
package app.home.ui;

public class ScrollToPositionTask implements Runnable{

    public final ParkingMapPanel map;
    public final int position;

    public ScrollToPositionTask(ParkingMapPanel map, int position) {
        this.map = map;
        this.position = position;
    }

    public void run() {
        ParkingMapPanel.getBinding(map).parkListView.setSelection(this.position);
    }
}
