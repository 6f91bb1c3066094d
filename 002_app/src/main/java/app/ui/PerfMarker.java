package app.ui;

public final class PerfMarker {
    public ExperimentHolder markerLogger;

    /**
     * Every point goes on one fixed marker id. i and str are passed through unchanged.
     */
    public final void markPoint(int i, String str) {
        this.markerLogger.markerPoint(17633132, i, str);
    }
}
