/*
 * Declares a callback that receives the new boolean state when enabled changes.
 */
package app.ui;

public interface EnabledListener {
    void onEnabledChanged(boolean z);
}
