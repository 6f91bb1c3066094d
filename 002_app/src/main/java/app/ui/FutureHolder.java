/*
 * Plain mutable holder that groups a runnable future, an atomic counter and a loader.
 */
package app.ui;

import java.util.concurrent.RunnableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureHolder {
    public RunnableFuture task;
    public AtomicInteger counter;
    public FutureLoader loader;
}
