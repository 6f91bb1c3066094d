/*
 * Holds a value in a volatile field alongside a referent and reference queue passed to
 * QueueReference; getValue returns that field.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;

public class QueuedValueHolder extends QueueReference implements ReferenceEntry {
    /**
     * Volatile, so a write from one thread is seen by later reads of getValue on another.
     */
    public volatile Object value;

    public QueuedValueHolder(Object referent, ReferenceQueue queue) {
        super(referent, queue);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
