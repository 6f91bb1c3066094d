/*
 * Pairs a process-wide atomic counter with a per-instance result callback.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder5 {
    public static final AtomicInteger counter = new AtomicInteger();
    public ResultSink callback;
}
