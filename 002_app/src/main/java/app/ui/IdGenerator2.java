/*
 * Holds one process-wide AtomicInteger counter created by MediaHelpers.newCounter.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator2 {
    public static final AtomicInteger counter = MediaHelpers.newCounter();
}
