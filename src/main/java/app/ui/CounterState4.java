/*
 * Holds an atomic total, a concurrent map of counters and two longs, start and last.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterState4 {
    public AtomicLong total;
    public ConcurrentHashMap counters;
    public long start;
    public long last;
}
