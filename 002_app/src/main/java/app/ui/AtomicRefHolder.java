/*
 * Holds one AtomicReference from ContinuationSink that callers share and update atomically.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefHolder {
    public final AtomicReference ref = ContinuationSink.newAtomicReference();
}
