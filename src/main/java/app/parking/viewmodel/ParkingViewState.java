package app.parking.viewmodel;

import a.k.n;

/**
 * One n field per screen value. loading and refreshing start false, enabled starts true, and the
 * rest use the no-argument constructor.
 */
public class ParkingViewState {
    public final n<String> toastMessage = new n<>();
    public final n<String> errorMessage = new n<>();
    public final n<String> plateNumber = new n<>();
    public final n<Boolean> loading = new n<>(false);
    public final n<Boolean> refreshing = new n<>(false);
    public final n<String> address = new n<>();
    public final n<String> phone = new n<>();
    public final n<String> title = new n<>();
    public final n<String> subtitle = new n<>();
    public final n<String> hint = new n<>();
    public final n<Boolean> enabled = new n<>(true);

    public ParkingViewState() {
    }
}
