package app.ui;

/**
 * When run, hands its wrapped runnable to the registry's onWarmUp function instead of running it
 * directly.
 */
public final class PostedRunnableTask implements Runnable {
    public final Runnable runnable;

    @Override
    public final void run() {
        SignalSessionRegistry.onWarmUp.invoke(this.runnable);
    }

    public PostedRunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
