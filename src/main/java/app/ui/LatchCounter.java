/*
 * Holds a long timeout with a CountDownLatch and an AtomicInteger counter, and has no methods.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class LatchCounter {
    public long timeout;
    public CountDownLatch latch;
    public AtomicInteger counter;
}
