/*
 * Holds a latch and an atomic result reference, both created in the constructor. The reference
 * starts out null.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletionState {
    public final CountDownLatch latch;
    public final AtomicReference result;

    public CompletionState() {
        this.latch = MediaHelpers.newLatch();
        this.result = ContinuationSink.newAtomicReference(null);
    }
}
