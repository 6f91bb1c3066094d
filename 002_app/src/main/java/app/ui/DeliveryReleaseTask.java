package app.ui;

import java.util.concurrent.locks.ReentrantLock;

/* Consumes a pending release request and, if delivery has not started yet,
   marks the queue released, enables the journal and posts a delivery task. */
public final class DeliveryReleaseTask implements Runnable {
    public final DeliveryQueue queue;

    public DeliveryReleaseTask(DeliveryQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        DeliveryQueue queue = this.queue;
        ThreadLocal threadLocal = DeliveryQueue.threadLocal;

        boolean shouldRelease;
        // The read and the clear happen under one lock, so each release request is consumed by
        // exactly one run.
        ReentrantLock lock = queue.stateLock;
        lock.lock();
        try {
            shouldRelease = queue.releaseRequested;
            queue.releaseRequested = false;
        } finally {
            lock.unlock();
        }

        // started, released, the latch and the journal are all handled outside the lock.
        if (shouldRelease && !queue.started) {
            queue.released = true;
            queue.releaseLatch.countDown();
            QuantumSignalsJournal consumer = queue.journal;
            // The journal is enabled only when it and its channel both exist; the delivery task is
            // posted either way.
            if (consumer != null && consumer.channel != null) {
                consumer.setEnabled(true);
            }
            DeliveryQueue.postTask(queue, new DeliveryTask(queue, 14));
        }
    }
}
