/*
 * Gives marker code a trace session, a logger, a per-marker enable check, a main-thread runner and
 * a marker id.
 */
package app.ui;

public interface MarkerHost {
    TraceSession getTraceSession();

    MarkerLogger getLogger();

    boolean isMarkerEnabled(int markerId);

    void runOnMainThread(Runnable runnable);

    int getMarkerId();
}
