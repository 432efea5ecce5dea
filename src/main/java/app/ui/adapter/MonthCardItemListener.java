/*
 * Pairs a ParkingDetailAdapter with a row position as the ServiceListener of that row's nested
 * MonthCardPreviewAdapter; it declares no methods of its own.
 */
package app.ui.adapter;

public class MonthCardItemListener implements MonthCardPreviewAdapter.ServiceListener {
    public final ParkingDetailAdapter parent;
    public final int position;

    public MonthCardItemListener(ParkingDetailAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }
}
