/*
 * Runnable that, each time it runs, flushes the given CacheStore with the fixed
 * Constants2.FLUSH_ID.
 */
package app.ui;

public final class CallbackRunnable3 implements Runnable {
    public final CacheStore callback;

    public CallbackRunnable3(final CacheStore callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.flush(Constants2.FLUSH_ID);
    }
}
