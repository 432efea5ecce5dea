/*
 * Callbacks around a permission request; each result method receives the request code and the
 * permission names.
 */
package app.permission;

public interface PermissionCallback {

    void onRequestStart();

    void onPermissionsGranted(int requestCode, String[] perms);

    void onPermissionsDenied(int requestCode, String[] perms);

    void onPermissionsRationale(int requestCode, String[] perms);

    void onRequestEnd();
}
