/*
 * Single no-argument callback, onActionTriggered, with no return value.
 */
package app.ui;

public interface ActionListener {
    void onActionTriggered();
}
