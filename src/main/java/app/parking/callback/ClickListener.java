package app.parking.callback;

/**
 * Declares no methods, so implementing it requires no overrides.
 */
public interface ClickListener {
}
