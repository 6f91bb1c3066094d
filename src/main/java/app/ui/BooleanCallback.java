/*
 * Callback receiving a single boolean value when toggled.
 */
package app.ui;

public interface BooleanCallback {
    void onToggle(boolean value);
}
