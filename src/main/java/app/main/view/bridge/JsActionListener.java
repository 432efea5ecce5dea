package app.main.view.bridge;

import app.parking.activity.web.ActivityResultListener;
import app.permission.PermissionCallback;

/**
 * The screen that hosts a JSWebView. Actions report to it and borrow its permission requests
 * and activity results.
 */
public interface JsActionListener {

    /**
     * An action's outcome: the command name, a result code (0 for success) and what it produced.
     * Called on the main thread.
     */
    void onAction(String action, int result, Object record);

    /**
     * Asks for the storage permissions and reports to permissionCallback.
     */
    void requestPermission(PermissionCallback permissionCallback);

    /**
     * The next activity result goes to activityResultListener (once) instead of the screen.
     */
    void setActivityResultListener(ActivityResultListener activityResultListener);
}
