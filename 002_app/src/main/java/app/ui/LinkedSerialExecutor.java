/*
 * Serializes commands by appending each to the shared EventChannel under its lock and scheduling
 * one QueueDrainRunnable3 on the delegate only when no drain is already scheduled.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class LinkedSerialExecutor implements Executor {
    public EventChannel queue;
    public Executor delegate;
    public boolean scheduled;

    @Override
    public final void execute(Runnable command) {
        Preconditions.requireNonNull(command);
        synchronized (queue) {
            queue.addLast(command);
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        delegate.execute(new QueueDrainRunnable3(this));
    }
}
