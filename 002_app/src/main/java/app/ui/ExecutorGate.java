/*
 * Pairs an executor source and sink with an Executor and an enabled flag.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ExecutorGate {
    public ExecutorSource source;
    public ExecutorSink sink;
    public Executor executor;
    public boolean enabled;
}
