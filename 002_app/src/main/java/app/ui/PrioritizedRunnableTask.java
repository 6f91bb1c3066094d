/*
 * Adapts a Runnable to BaseTask with its own fixed constructor arguments; run() only delegates.
 */
package app.ui;

public final class PrioritizedRunnableTask extends BaseTask {
    public final Runnable runnable;

    public PrioritizedRunnableTask(Runnable runnable) {
        super(1910247448, 3, false);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
