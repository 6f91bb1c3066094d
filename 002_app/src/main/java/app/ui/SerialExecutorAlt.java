/*
 * Queues commands in tasks under that deque's lock and posts one SerialExecutorAltDrainRunnable to
 * the delegate only when scheduled was false, so at most one drain is pending.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutorAlt implements Executor {
    public ArrayDeque tasks;
    public Executor delegate;
    public boolean scheduled;

    @Override
    public final void execute(Runnable command) {
        Preconditions.requireNonNull(command);
        synchronized (tasks) {
            tasks.add(command);
            if (scheduled) {
                return;
            }
            this.scheduled = true;
        }
        delegate.execute(new SerialExecutorAltDrainRunnable(this));
    }
}
