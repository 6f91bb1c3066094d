/*
 * Listener contract with a single release callback and no arguments.
 */
package app.ui;

public interface ReleaseListener {
    void onRelease();
}
