/*
 * Creates a named executor and a task limiter once, in the constructor, and exposes both as final
 * fields.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ExecutorLimiterHolder {
    public final Executor executor;
    public final TaskLimiter limiter;

    public ExecutorLimiterHolder() {
        ExecutorConfigBuilder b = ExecutorConfigBuilder.create();
        b.threadName = "IGFbeventsPrecache";
        // The TransportController, built around a dispatcher from the configured builder, serves
        // as the Executor itself.
        TransportController tc = new TransportController(new Dispatcher10(b), 1108383578, 4, true);
        this.executor = tc;
        this.limiter = new MultiDispatchFunction(2);
    }
}
