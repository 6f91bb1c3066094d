/*
 * A Runnable that logs a message tagged "FXServiceCache" to the log sink. The cache holder it
 * receives is only stored.
 */
package app.ui;

public final class ServiceCacheRemoveTask implements Runnable {
    public final CacheHolder cacheHolder;
    public final LogSink2 logSink;

    public ServiceCacheRemoveTask(CacheHolder cacheHolder, LogSink2 logSink) {
        this.logSink = logSink;
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void run() {
        this.logSink.logMessage("FXServiceCache");
    }
}
