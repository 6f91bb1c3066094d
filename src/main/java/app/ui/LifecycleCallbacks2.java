/*
 * Start and stop callbacks, neither taking any arguments.
 */
package app.ui;

public interface LifecycleCallbacks2 {
    void onStartCallback();

    void onStopCallback();
}
