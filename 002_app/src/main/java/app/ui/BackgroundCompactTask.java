/*
 * Hands the wrapped runnable to the registry's delete executor, and logs, rather than rethrows,
 * any throwable raised while submitting it.
 */
package app.ui;

public final class BackgroundCompactTask implements Runnable {
    public final Runnable runnable;

    @Override
    public final void run() {
        try {
            SignalSessionRegistry.deleteExecutor.execute(this.runnable);
        } catch (Throwable error) {
            SignalLogger.logError("QSv2BackgroundCompact: settled dispatch failed", error);
        }

    }

    public BackgroundCompactTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
