/*
 * Submits each runnable to the ClockProvider2 service as a TaskWrapper built from a fixed numeric
 * id, this executor's priority and true; the null check runs before wrapping.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class PriorityExecutor implements Executor {
    public final int priority;

    public PriorityExecutor(int i) {
        this.priority = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        ClockService clockService = ClockProvider2.instance();
        Preconditions.checkNotNullArgument(runnable);
        clockService.onSurfaceDestroyed(new TaskWrapper(runnable, 188317285, this.priority, true));
    }
}
