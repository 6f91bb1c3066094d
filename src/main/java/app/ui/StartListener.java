/*
 * Callback with no arguments, invoked when something starts.
 */
package app.ui;

public interface StartListener {
    void onStart();
}
