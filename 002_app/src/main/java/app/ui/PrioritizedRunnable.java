/*
 * Adapts a plain Runnable into a BaseTask: the three constructor values go to BaseTask, and run
 * only delegates to the wrapped runnable.
 */
package app.ui;

public final class PrioritizedRunnable extends BaseTask {
    public final Runnable runnable;

    @Override
    public final void run() {
        this.runnable.run();
    }

    public PrioritizedRunnable(Runnable runnable, int i, int i2, boolean z) {
        super(i, i2, z);
        this.runnable = runnable;
    }
}
