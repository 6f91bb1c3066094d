/*
 * Holds elapsed time, attempt count and failure for the retry policies to read.
 */
package app.ui;

public final class ExecutionState implements ExecutionContext {
    public long elapsedMillis;
    public int attemptCount;
    public Throwable failure;
}
