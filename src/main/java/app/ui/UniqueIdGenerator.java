/*
 * Each new instance takes the next value of a shared atomic counter, starting at 1, so concurrent
 * constructions get distinct ids until the int overflows.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class UniqueIdGenerator {
    public static final AtomicInteger COUNTER = new AtomicInteger();
    public final int uniqueId = COUNTER.incrementAndGet();
}
