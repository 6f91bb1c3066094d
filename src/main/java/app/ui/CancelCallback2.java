/*
 * Callback fired when an operation is cancelled; it takes no arguments.
 */
package app.ui;

public interface CancelCallback2 {
    void onCancel();
}
