package app.core;

/**
 * Stand-in for China Unicom's one-tap login SDK (not served by the registries): hears the SDK's
 * internal errors.
 */
public interface ErrorListener {
    void onError(String traceId, String code, Throwable exception);
}
