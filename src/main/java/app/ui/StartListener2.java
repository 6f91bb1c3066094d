/*
 * Single void onStart callback with no arguments.
 */
package app.ui;

public interface StartListener2 {
    void onStart();
}
