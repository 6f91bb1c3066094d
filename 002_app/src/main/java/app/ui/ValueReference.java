/*
 * Holds one map value that can be read, cleared, or copied for another entry.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;

public interface ValueReference {
    ValueReference copyFor(ReferenceEntry referenceEntry, ReferenceQueue referenceQueue);

    ReferenceEntry getEntry();

    void clear();

    Object get();
}
