/*
 * Groups the observable values of the parking screen that a data-binding layout reads: toast and
 * error text, plate, address, phone, title, subtitle and hint, plus loading, refreshing and
 * enabled flags. Calling set with a new value notifies observers such as bound views. The final
 * fields keep each holder fixed while its value changes, and String fields read as null until set.
 */
package app.parking.viewmodel;

import androidx.databinding.ObservableField;

/**
 * One ObservableField field per screen value. loading and refreshing start false, enabled starts true, and the
 * rest use the no-argument constructor.
 */
public class ParkingViewState {
    public final ObservableField<String> toastMessage = new ObservableField<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableField<String> plateNumber = new ObservableField<>();
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    public final ObservableField<Boolean> refreshing = new ObservableField<>(false);
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    public final ObservableField<Boolean> enabled = new ObservableField<>(true);

    public ParkingViewState() {
    }
}
