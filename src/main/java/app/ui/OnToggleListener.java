/*
 * Callback that receives a boolean enabled state through onToggled.
 */
package app.ui;

public interface OnToggleListener {
    void onToggled(boolean enabled);
}
