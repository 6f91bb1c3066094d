/*
 * Wraps a Runnable as a BaseTask; run calls the runnable directly, and the constructor fixes the
 * BaseTask arguments.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class PostedRunnableTask2 extends BaseTask {
    public final Runnable runnable;

    @NeverInline
    public PostedRunnableTask2(Runnable runnable) {
        super(1008224327, 3, false);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
