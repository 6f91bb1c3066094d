/*
 * Holds one process-wide atomic counter, which starts at zero.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterHolder4 {
    public static final AtomicInteger counter = new AtomicInteger();
}
