package app.ui;

/**
 * Submits the wrapped runnable to the registry's warmup executor; a throw during submission is
 * reported as class_warmup_refused rather than rethrown.
 */
public final class ClassWarmupTask implements Runnable {
    public final Runnable runnable;

    @Override
    public final void run() {
        try {
            SignalSessionRegistry.warmupExecutor.execute(this.runnable);
        } catch (Throwable error) {
            WarmupLogger.reportRefusal(error, "class_warmup_refused");
        }
    }

    public ClassWarmupTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
