/*
 * Executor that wraps each submitted runnable with this executor's fixed priority and passes it to
 * the TimestampResolver from ClockProvider2. ClockProvider2.create is called whenever no instance
 * is set yet.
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
        TimestampResolver resolver = ClockProvider2.instance != null ? ClockProvider2.instance : ClockProvider2.create();
        resolver.onSurfaceDestroyed(new PriorityRunnable(runnable, this.priority));
    }
}
