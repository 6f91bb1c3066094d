package app.ui;

/**
 * Notified when something starts and when it stops.
 */
public interface LifecycleListener4 {
    void onStart();
    void onStop();
}
