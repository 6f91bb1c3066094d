/*
 * Runs commands one after another by queuing them in tasks under that deque's lock and posting a
 * single SerialExecutorDrainRunnable to the delegate, but only while no drain is already
 * scheduled.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Executor delegate;
    public ArrayDeque tasks;
    public boolean scheduled;

    @Override
    public final void execute(Runnable command) {
        Preconditions.requireNonNull(command);
        synchronized (this.tasks) {
            this.tasks.add(command);
            if (this.scheduled) {
                return;
            }
            // Set while still holding the lock, so two concurrent callers cannot both see false
            // and post two drains.
            this.scheduled = true;
        }
        Executor executor = this.delegate;
        executor.execute(new SerialExecutorDrainRunnable(this));
    }
}
