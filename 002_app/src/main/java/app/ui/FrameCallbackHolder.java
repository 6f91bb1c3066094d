package app.ui;

/**
 * Holds the tracker that the frame callback reports to.
 */
public final class FrameCallbackHolder {
    /**
     * Final, so the callback always reports to the tracker given at construction.
     */
    public final ScrollPerfTracker tracker;

    public FrameCallbackHolder(final ScrollPerfTracker tracker) {
        this.tracker = tracker;
    }
}
