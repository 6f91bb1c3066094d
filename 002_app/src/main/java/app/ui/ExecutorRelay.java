/*
 * Holds an executor source, an IntegerBox relay, an Executor and a running flag.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ExecutorRelay {
    public ExecutorSource source;
    public IntegerBox relay;
    public Executor executor;
    public boolean running;
}
