/*
 * Holds a snapshot, and the one-argument constructor follows its field store with a volatile write
 * that orders that store first.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class PublishedHolder {
    public SnapshotData snapshot;

    public PublishedHolder() {
    }

    @NeverInline
    public PublishedHolder(SnapshotData snapshot) {
        this.snapshot = snapshot;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
