/*
 * Reports a message, an error with result code, or completion.
 */
package app.parking.callback;

public interface StatusCallback {
    void showMessage(String message);

    void showMessageWithCode(String errorMessage, int resultCode);

    void onFinished();
}
