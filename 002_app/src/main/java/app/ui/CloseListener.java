/*
 * Listener contract for close events and for the close itself.
 */
package app.ui;

public interface CloseListener {
    void onEvent(CloseEvent closeEvent);

    void onClose();
}
