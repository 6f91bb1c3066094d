package app.ui;

/**
 * Lifecycle hooks for start, stop, and destroy events.
 */
public interface LifecycleListener2 {
    void onDestroy();

    void onStart();

    void onStop();
}
