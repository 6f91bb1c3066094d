/*
 * Listener contract for cancellation or for a single result object.
 */
package app.ui;

public interface CancelListener {
    void onCancel();

    void onResult(Object obj);
}
