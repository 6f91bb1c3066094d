/*
 * Holds one AtomicReference, starting null, so callers can share a value.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHolder {
    public final AtomicReference reference = new AtomicReference(null);
}
