package app.ui;

/**
 * Receives matching start and stop lifecycle notifications.
 */
public interface LifecycleListener3 {
    void onStart();

    void onStop();
}
