/*
 * Flushes the SignalLogger only when logging is enabled. Any Exception from the check or the flush
 * is reported through onEventBuildFailed with the second logger.
 */
package app.ui;

public final class FutureTaskRunnable implements Runnable {
    public final SignalLogger second;
    public final SignalLogger first;

    public FutureTaskRunnable(SignalLogger signalLogger, SignalLogger signalLogger2) {
        // As in the sibling runnable, the constructor's first argument becomes second and its
        // second argument becomes first.
        this.second = signalLogger;
        this.first = signalLogger2;
    }

    @Override
    public final void run() {
        try {
            if (SignalLogger.isLoggable()) {
                SignalLogger.dispatchFlush();
            }
        } catch (Exception exc) {
            SignalLogger.onEventBuildFailed(this.second, exc);
        }
    }
}
