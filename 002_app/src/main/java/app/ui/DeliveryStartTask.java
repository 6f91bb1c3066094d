package app.ui;

/* Starts delivery on the queue unless it has already started. */
public final class DeliveryStartTask implements Runnable {
    public final DeliveryQueue queue;

    public DeliveryStartTask(DeliveryQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        DeliveryQueue queue = this.queue;
        ThreadLocal threadLocal = DeliveryQueue.threadLocal;
        // Skips startDelivery once started is set; this read is made without holding stateLock.
        if (!queue.started) {
            DeliveryQueue.startDelivery(queue);
        }
    }
}
