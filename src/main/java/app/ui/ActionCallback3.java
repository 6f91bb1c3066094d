/*
 * Callback fired once an action has completed; it takes no arguments.
 */
package app.ui;

public interface ActionCallback3 {
    void onComplete();
}
