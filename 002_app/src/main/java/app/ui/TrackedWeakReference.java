/*
 * Weak reference that is enqueued on the given queue once its referent is cleared; owner, tag and
 * attributes are ordinary strong references.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class TrackedWeakReference extends WeakReference {
    public int refCount;
    public int flags;
    public int generation;
    public ProgressListener4 owner;
    public Object tag;
    public java.util.Map attributes;

    public TrackedWeakReference(Object referent, ReferenceQueue queue) {
        super(referent, queue);
    }
}
