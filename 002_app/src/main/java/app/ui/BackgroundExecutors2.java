/*
 * Provides one shared executor for background work and an ExecutorDispatcher that wraps it.
 */
package app.ui;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutors2 {
    /**
     * A core size of 0, a maximum of 1 and an unbounded queue make tasks run one at a time, in
     * order; the idle worker thread exits after 10 seconds.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0,
            1,
            10L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            ExecutorDispatcher2.INSTANCE
    );
    public static final ExecutorDispatcher executorDispatcher;

    static {
        executorDispatcher = new ExecutorDispatcherImpl(executor);
    }
}
