package auth.callback;

/**
 * Stand-in for China Unicom's one-tap login SDK (not served by the registries): hears a request's
 * result, a JSON text with "resultCode" ("0" when it worked), "resultMsg" and, when there is one,
 * "resultData".
 */
public interface ResultCallback {
    void onResult(String result);
}
