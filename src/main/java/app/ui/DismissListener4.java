/*
 * Callback with no arguments, invoked when something is dismissed.
 */
package app.ui;

public interface DismissListener4 {
    void onDismiss();
}
