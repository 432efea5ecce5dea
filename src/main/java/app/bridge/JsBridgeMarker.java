package app.bridge;

/**
 * Marker interface without methods.
 */
public interface JsBridgeMarker {
}
