/*
 * Bundles an executor source and handler with a plain Executor and a ScheduledExecutorService,
 * which, unlike Executor, can run tasks after a delay.
 */
package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBundle {
    public ExecutorSource source;
    public ExecutorHandler handler;
    public Executor executor;
    public ScheduledExecutorService scheduler;
}
