/*
 * Refreshes one thread when run, calling refreshThread on the ThreadController3 with 0L, the
 * stored thread id and false.
 */
package app.ui;

public final class DelayedRefreshRunnable implements Runnable {
    public final ThreadController3 target;
    public final String threadId;

    public DelayedRefreshRunnable(ThreadController3 threadController3, String threadId) {
        this.target = threadController3;
        this.threadId = threadId;
    }

    @Override
    public final void run() {
        this.target.refreshThread(0L, this.threadId, false);
    }
}
