/*
 * Static shared counters: an AtomicInteger starting at 0, an AtomicBoolean starting false and a
 * volatile int.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ConcurrencyCountersA {
    public static final AtomicInteger atomicCount = new AtomicInteger(0);

    public static final AtomicBoolean atomicFlag = new AtomicBoolean(false);

    public static volatile int counter;
}
