/*
 * Immutable five-flag status for one load track; LoadStateHolder2 replaces it whole, and
 * getSnapshot turns the flags into a progress word.
 */
package app.ui;

/** Status for a single load direction. */
public final class LoadStatus4 {
    public final boolean pending;
    public final boolean done;
    public final boolean complete;
    public final boolean failed;
    public final boolean delivered;

    public LoadStatus4(boolean pending, boolean done, boolean complete, boolean failed, boolean delivered) {
        this.pending = pending;
        this.done = done;
        this.complete = complete;
        this.failed = failed;
        this.delivered = delivered;
    }

    /**
     * All-false state, the same one a reset event produces.
     */
    public LoadStatus4() {
        this(false, false, false, false, false);
    }
}
