/*
 * Process-wide atomic slot for a pending value, which starts out null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceHolder5 {
    public static final AtomicReference pendingValue = new AtomicReference<>(null);
}
