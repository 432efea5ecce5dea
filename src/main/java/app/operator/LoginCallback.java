/*
 * Stage notifications for a carrier login; the listeners pass raw SDK result text to onSuccess and
 * onFailure.
 */
package app.operator;

public interface LoginCallback {
    void onInitialized();

    void onPrepared();

    void onSuccess(String data);

    void onFailure(String data);

    void onCancelled();
}
