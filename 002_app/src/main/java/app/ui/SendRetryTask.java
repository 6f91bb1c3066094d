/*
 * Checks whether the drawable's experiment key is enabled. If it is, the drawable's request
 * starts; if not, the drawable's own retry runnable is posted again on the main thread.
 */
package app.ui;

public final class SendRetryTask implements Runnable {
    public final GifDrawable drawable;

    public SendRetryTask(GifDrawable gifDrawable) {
        this.drawable = gifDrawable;
    }

    // Retries up to 20 times, every 500 ms, until the key is enabled
    @Override
    public final void run() {
        GifDrawable gifDrawable = this.drawable;
        // retryCount is post-incremented and lives on the drawable, so it persists across reposts:
        // a count read as 19 still passes, and from 20 on the task stops silently.
        if (gifDrawable.canRetry() && gifDrawable.retryCount++ < 20) {
            if (ExperimentState.fromContext(gifDrawable.experimentContext).isEnabled(gifDrawable.key)) {
                // The pending request is cleared before startRequest is called with the same key.
                gifDrawable.pendingRequest = null;
                gifDrawable.startRequest(gifDrawable.key);
            } else {
                MainThreadPoster.postDelayed(gifDrawable.retryRunnable, 500L);
            }
        }
    }
}
