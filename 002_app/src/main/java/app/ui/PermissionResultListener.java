/*
 * Callbacks for each possible outcome of a permission request, including errors.
 */
package app.ui;

public interface PermissionResultListener {
    void onCancel();

    void onComplete();

    void onDenied();

    void onError(ResultError error);

    void onGranted();
}
