/*
 * Holds one queued transition. Its owner, payload and enabled flag are fixed; active starts false
 * and timestamp starts at Long.MIN_VALUE until it is set.
 */
package app.ui;

public final class PendingTransition {
    public boolean active;
    public final TransitionOwner owner;
    public long timestamp;
    public final boolean enabled;
    public final Object payload;

    public PendingTransition(final TransitionOwner transitionOwner, Object obj, boolean z) {
        this.owner = transitionOwner;
        this.timestamp = Long.MIN_VALUE;
        this.enabled = z;
        this.payload = obj;
    }
}
