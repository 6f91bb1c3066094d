package app.ui;

/**
 * Postpones a call to onNetworkRenderEnd on the held tracker until run is invoked, for example by
 * an executor.
 */
public final class FlushRunnable2 implements Runnable {
    public final AnalyticsTracker3 target;

    public FlushRunnable2(AnalyticsTracker3 tracker) {
        this.target = tracker;
    }

    @Override
    public final void run() {
        this.target.onNetworkRenderEnd();
    }
}
