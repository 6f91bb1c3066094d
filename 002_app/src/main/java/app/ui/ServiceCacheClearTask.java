/*
 * A Runnable that logs an error tagged "FXServiceCache" with a null second argument. The cache
 * holder it receives is only stored.
 */
package app.ui;

public final class ServiceCacheClearTask implements Runnable {
    public final CacheHolder cacheHolder;
    public final LogSink2 logSink;

    public ServiceCacheClearTask(CacheHolder cacheHolder, LogSink2 logSink) {
        this.logSink = logSink;
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void run() {
        this.logSink.logError("FXServiceCache", null);
    }
}
