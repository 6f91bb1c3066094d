/*
 * Holds a dirty flag guarded by its own lock object; clearDirty resets the flag while holding that
 * lock.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class LockedFlag {
    public boolean dirty;
    public final Object lock = ObjectHelpers.newObject();

    @NeverInline
    public LockedFlag() {
    }

    public final void clearDirty() {
        synchronized (this.lock) {
            this.dirty = false;
        }
    }

}
