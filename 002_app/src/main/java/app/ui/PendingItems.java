/*
 * Tracks a page state and a pending flag, and reports whether anything is still outstanding.
 * Equality and hash cover both fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class PendingItems {
    public PageState pages;
    public boolean pending;

    public PendingItems() {
        // The no-argument constructor starts from the shared MediaType6.DEFAULT page state with
        // nothing pending.
        MediaType6 mediaType6 = MediaType6.DEFAULT;
        this.pages = mediaType6;
        this.pending = false;
    }

    @NeverInline
    public final boolean hasPendingContent() {
        // Returns true when the pages are non-empty or the flag is set, and false only when both
        // are clear.
        if (!this.pages.isEmpty() || this.pending) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingItems)) {
            return false;
        }
        PendingItems pendingItems = (PendingItems) obj;
        if (!Preconditions.areEqual(this.pages, pendingItems.pages) || this.pending != pendingItems.pending) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.combineBoolean(this.pending, CollectionUtils4.hashObject(this.pages));
    }

    /**
     * Leaves pages null, so it must be assigned before hasPendingContent is called, because that
     * method dereferences it.
     */
    public PendingItems(int i) {
    }
}
