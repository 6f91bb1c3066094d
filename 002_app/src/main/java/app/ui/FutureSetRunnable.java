/*
 * Calls SignalLogger.resolveTypedLogger on the first logger. Any Exception is routed to
 * onEventBuildFailed on the second logger instead of propagating.
 */
package app.ui;

public final class FutureSetRunnable implements Runnable {
    public final SignalLogger second;
    public final SignalLogger first;

    public FutureSetRunnable(SignalLogger signalLogger, SignalLogger signalLogger2) {
        // The first constructor argument is stored as second and the second argument as first, so
        // callers must pass them in that order.
        this.second = signalLogger;
        this.first = signalLogger2;
    }

    @Override
    public final void run() {
        try {
            SignalLogger.resolveTypedLogger(this.first);
        } catch (Exception exc) {
            SignalLogger.onEventBuildFailed(this.second, exc);
        }
    }
}
