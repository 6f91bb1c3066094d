/*
 * Groups a dispatch source, an executor handler, a queued sink and an Executor.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class QueuedDispatcher {
    public DispatchSource source;
    public ExecutorHandler handler;
    public QueuedSink sink;
    public Executor executor;
}
