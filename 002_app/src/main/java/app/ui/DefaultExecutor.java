/*
 * Process-wide executor backed by a fixed pool of two threads, created lazily on the first
 * getInstance call.
 */
package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultExecutor implements Executor {
    public static volatile Executor instance;
    public final ExecutorService pool;

    public DefaultExecutor() {
        // The thread factory receives this executor as its argument.
        this.pool = Executors.newFixedThreadPool(2, new DefaultThreadFactory(this));
    }

    public static Executor getInstance() {
        // Double-checked locking: because instance is volatile, other threads see only a fully
        // built executor.
        if (instance == null) {
            synchronized (DefaultExecutor.class) {
                if (instance == null) {
                    instance = new DefaultExecutor();
                }
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pool.execute(runnable);
    }
}
