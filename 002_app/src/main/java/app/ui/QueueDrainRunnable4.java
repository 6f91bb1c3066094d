/*
 * Runs one queued task for a DeliveryQueue. It first tries to start the journal's write queue,
 * then re-enables the journal afterwards whether the task returns or throws. While the queue is
 * shutting down, the task is not run; the queue's running flag is cleared under its lock instead.
 */
package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class QueueDrainRunnable4 implements Runnable {
    public final DeliveryQueue owner;
    public final Runnable task;

    public QueueDrainRunnable4(DeliveryQueue queue, Runnable runnable) {
        this.owner = queue;
        this.task = runnable;
    }

    @Override
    public final void run() {
        DeliveryQueue queue = this.owner;
        ThreadLocal local = DeliveryQueue.threadState;
        if (queue.shuttingDown) {
            // The running flag is written while holding the queue lock, and unlock is in finally
            // so the lock is released even if the write throws.
            queue.lock.lock();
            try {
                queue.running = false;
            } finally {
                queue.lock.unlock();
            }
        } else {
            QuantumSignalsJournal quantumSignalsJournal;
            try {
                // The journal is started only when journaling is enabled and a journal exists; the
                // assignment inside the condition captures that journal for the next steps.
                if (queue.journalEnabled && (quantumSignalsJournal = queue.journal) != null) {
                    // The directory is ensured before the executor is touched.
                    quantumSignalsJournal.ensureDirectory();
                    try {
                        Executor executor = quantumSignalsJournal.executor;
                        if (executor != null) {
                            try {
                                // A rejected start is ignored silently. Any other Exception from
                                // this block is logged, added to failureCount and recorded as an
                                // event, and the task still runs afterwards.
                                executor.execute(JournalStartTask.instance);
                            } catch (RejectedExecutionException ignored) {
                            }
                        }
                    } catch (Exception exc) {
                        SignalLogger.logError("journal write queue not started before the replay", exc);
                        queue.failureCount.incrementAndGet();
                        queue.eventLogger.logEvent("write_queue_start_before_replay_failed");
                    }
                }
                // Any throwable from the task or from the journal setup lands in the catch below.
                this.task.run();
            } catch (Throwable th) {
                // The journal field is read again instead of reusing the local, so a journal that
                // was replaced meanwhile is the one re-enabled.
                quantumSignalsJournal = queue.journal;
                if (quantumSignalsJournal != null) {
                    quantumSignalsJournal.setEnabled(true);
                }
                // After re-enabling, the original throwable is rethrown unchanged. Together with
                // the same step on the normal path, this acts like a finally block.
                throw th;
            }
            quantumSignalsJournal = queue.journal;
            if (quantumSignalsJournal != null) {
                quantumSignalsJournal.setEnabled(true);
            }
        }
    }
}
