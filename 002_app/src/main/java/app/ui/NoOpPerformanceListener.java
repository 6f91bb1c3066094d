/*
 * PerformanceListener whose three callbacks ignore their arguments. It suits callers that need a
 * listener but want no latency or phase reporting.
 */
package app.ui;

public final class NoOpPerformanceListener implements PerformanceListener {
    @Override
    public final void onLatencySample(long startTimeMs, long durationMs) {
    }

    @Override
    public final void onPhaseEnd(long startTimeMs, int reasonA) {
    }

    @Override
    public final void onStarted(long startTimeMs) {
    }
}
