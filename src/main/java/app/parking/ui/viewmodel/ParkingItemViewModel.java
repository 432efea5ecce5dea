/*
 * Holds the observable text and flags of one parking card, so that data binding redraws the card
 * as each value is set. The four ObservableField members carry text and all the others are on/off
 * switches. A new instance starts with null text and every switch false.
 */
package app.parking.ui.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Values of the parking item card on the map (ParkingItemBinding over AbstractSelectBinding) that
 * LongClickAdapter and POIClickAdapter fill.
 */
public class ParkingItemViewModel {
    /**
     * The fields are final so the binding keeps observing the same objects: change a value with
     * set, never by replacing the field.
     */
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> payAmount = new ObservableField<>();
    public final ObservableField<String> distance = new ObservableField<>();
    public final ObservableField<String> snippet = new ObservableField<>();
    public final ObservableBoolean plateVisible = new ObservableBoolean();
    public final ObservableBoolean naviVisible = new ObservableBoolean();
    public final ObservableBoolean teleVisible = new ObservableBoolean();
    public final ObservableBoolean enabled = new ObservableBoolean();
    /**
     * Unlike the text fields above, duration and entrance are booleans.
     */
    public final ObservableBoolean duration = new ObservableBoolean();
    public final ObservableBoolean entrance = new ObservableBoolean();
    public final ObservableBoolean discountVisible = new ObservableBoolean();
    public final ObservableBoolean actionsEnabled = new ObservableBoolean();
    public final ObservableBoolean collectVisible = new ObservableBoolean();
    public final ObservableBoolean distanceVisible = new ObservableBoolean();
    public final ObservableBoolean loadingVisible = new ObservableBoolean();
    public final ObservableBoolean phoneVisible = new ObservableBoolean();
    public final ObservableBoolean snippetVisible = new ObservableBoolean();
}
