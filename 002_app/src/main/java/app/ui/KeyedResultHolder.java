/*
 * Keeps one keyed status record in an atomic slot. storeEntry replaces it with a fresh record
 * whose status is null. updateIfMatches later fills in the status, but only while the slot still
 * holds that key. Both methods lock on the slot, so the key check and the replacement happen as
 * one step.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class KeyedResultHolder {
    public final AtomicReference latest = new AtomicReference();
    public final AtomicReference slot = new AtomicReference();

    public final void storeEntry(long value) {
        synchronized (this.slot) {
            KeyedStatus result = new KeyedStatus();
            result.key = value;
            result.status = null;
            this.slot.set(result);
        }
    }

    public final void updateIfMatches(long value, int status) {
        synchronized (this.slot) {
            KeyedStatus current = (KeyedStatus) this.slot.get();
            // If nothing was stored, or a newer key has replaced this one, the status is dropped.
            // For example, store 5, then store 6, then updateIfMatches(5, 200) leaves key 6 with a
            // null status.
            if (current != null && current.key == value) {
                Integer statusCode = Integer.valueOf(status);
                KeyedStatus updated = new KeyedStatus();
                updated.key = value;
                updated.status = statusCode;
                this.slot.set(updated);
            }
        }
    }
}
