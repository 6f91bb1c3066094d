/*
 * Runs a wrapped task and then counts down a latch in a finally block, so the count drops even
 * when the task throws.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;

public final class CountDownRunnable implements Runnable {
    public final Runnable task;
    public final CountDownLatch latch;

    public CountDownRunnable(Runnable task, CountDownLatch latch) {
        this.task = task;
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            this.latch.countDown();
        }
    }
}
