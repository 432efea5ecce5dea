/*
 * Error listener for the Unicom Logger; it keeps no reference to the provider it is given and
 * ignores every error.
 */
package app.quicklogin.carrier;

import app.core.ErrorListener;

public class UnicomErrorLogger implements ErrorListener {
    public UnicomErrorLogger(UnicomAuthProvider provider) {
    }

    @Override
    public void onError(String traceId, String code, Throwable exception) {

    }
}
