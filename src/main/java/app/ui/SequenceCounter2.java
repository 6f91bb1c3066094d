/*
 * Holds one process-wide AtomicLong counter in a static field.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SequenceCounter2 {
    public static final AtomicLong counter = new AtomicLong();
}
