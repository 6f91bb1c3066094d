/*
 * Callback with no arguments and no result, fired through onEvent.
 */
package app.ui;

public interface Listener0 {
    void onEvent();
}
