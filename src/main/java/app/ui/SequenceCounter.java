/*
 * Holds one process-wide AtomicInteger, starting at zero, in a static field.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequenceCounter {
    public static final AtomicInteger counter = new AtomicInteger();
}
