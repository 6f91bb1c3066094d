/*
 * Runnable that passes its LinkedList of callbacks to the static CallbackQueue.drain when run.
 */
package app.ui;

import java.util.LinkedList;

public final class QueueDrainer
implements Runnable {
    public final CallbackQueue queue;
    public final LinkedList callbacks;

    public QueueDrainer(LinkedList linkedList, CallbackQueue callbackQueue) {
        this.queue = callbackQueue;
        this.callbacks = linkedList;
    }

    @Override
    public final void run() {
        CallbackQueue.drain(this.callbacks);
    }
}
