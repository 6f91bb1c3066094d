/*
 * Receives cancellation, completion and error-with-message notifications.
 */
package app.ui;

public interface StateListener {
    void onCancel();

    void onComplete();

    void onError(String message);
}
