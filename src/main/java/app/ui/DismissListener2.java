/*
 * Single no-argument callback, onDismiss, with no return value.
 */
package app.ui;

public interface DismissListener2 {
    void onDismiss();
}
