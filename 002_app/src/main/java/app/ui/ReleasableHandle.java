/*
 * Handle tied to a ReleaseOwner; calling release unregisters this handle from that owner through
 * removeReleasable.
 */
package app.ui;

public final class ReleasableHandle extends ReleasableBase {

    public final ReleaseOwner owner;

    public ReleasableHandle(final ReleaseOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void release() {
        owner.removeReleasable(this);
    }
}
