/*
 * Holds a queue and a started flag, which begins false.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReusableState {
    public final Queue queue = new Queue();
    public final AtomicBoolean started = new AtomicBoolean();
}
