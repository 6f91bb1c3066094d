/*
 * Runnable that ends the held marker id on the held experiment holder with the fixed code 113, so
 * the call can be posted and run later.
 */
package app.ui;

public final class MarkerEndTask implements Runnable {
    public final ExperimentHolder marker;
    public final int markerId;

    public MarkerEndTask(ExperimentHolder marker, int markerId) {
        this.marker = marker;
        this.markerId = markerId;
    }

    @Override
    public final void run() {
        this.marker.markerEnd(this.markerId, (short)113);
    }
}
