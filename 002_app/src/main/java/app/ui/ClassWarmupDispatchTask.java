package app.ui;

/**
 * Submits the wrapped runnable to the registry's main executor; if submission throws, the error is
 * reported under the class_warmup_refused key instead of propagating.
 */
public final class ClassWarmupDispatchTask implements Runnable {
    public final Runnable runnable;

    @Override
    public final void run() {
        try {
            SignalSessionRegistry.mainExecutor.execute(this.runnable);
        } catch (Throwable error) {
            WarmupLogger.reportRefusal(error, "class_warmup_refused");
        }

    }

    public ClassWarmupDispatchTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
