/*
 * Holds one shared atomic reference, created through ContinuationSink.newAtomicReference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final AtomicReference<Object> holder = ContinuationSink.newAtomicReference();
}
