package app.ui;

/**
 * Holds two interval values and registers a listener with the listener registry on construction.
 */
public final class CameraPollingController {

    public final Object object;
    public final ErrorReporter2 listener;

    public long pollIntervalMs;
    public long retryDelayMs;

    public final EffectTracker clock;
    public final ClipSettings2 scheduler;

    public CameraPollingController(final EffectTracker clock) {
        this.clock = clock;

        ClipSettings2 executor = ClockProvider.getScheduler();
        this.scheduler = executor;

        Object lock = new Object();
        this.object = lock;

        // Create a listener bound to this controller
        PollingListener listener = new PollingListener(this, 0);
        this.listener = listener;

        this.pollIntervalMs = 17638868L;
        this.retryDelayMs = 838599736L;

        // Register the listener
        ListenerRegistry registry = ListenerRegistry.getInstance();
        // Registration is the last step, so every field above is assigned before the registry can
        // reach this controller through its listener.
        registry.listeners.add(listener);
    }
}
