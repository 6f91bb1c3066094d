/*
 * Mutable holder pairing an executor with an AtomicInteger threadCount.
 */
package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolState2 {
    public Executor executor;
    public AtomicInteger threadCount;
}
