/*
 * Holds one AtomicInteger starting at 0, for atomic counting across threads.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdCounter4 {
    public final AtomicInteger counter = new AtomicInteger(0);
}
