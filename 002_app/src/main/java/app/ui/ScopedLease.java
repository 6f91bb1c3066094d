/*
 * A closeable lease on one of a component's two holders. acquireHandle registers handleHolder, and
 * acquireAltHandle registers altHandleHolder, in that holder's LeaseRegistry while holding the
 * registry's lock. Each then tags the lease with a Constants2 kind and stores it as the
 * component's currentLease. close undoes the registration once. It maps kind 1 to handleHolder and
 * kind 0 to altHandleHolder, then removes that holder while holding the same lock.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ScopedLease implements AutoCloseable {
    public ComponentState4 owner;
    public volatile boolean closed;
    public Integer kind;

    public static final ScopedLease acquireHandle(ComponentState4 componentState4) {
        MapHolder6 mapHolder6 = componentState4.handleHolder;
        LeaseRegistry leaseRegistry = mapHolder6.leaseRegistry;
        synchronized (leaseRegistry) {
            // holders is a Set, so acquiring twice on the same holder keeps only one entry, and
            // the first close removes it.
            leaseRegistry.holders.add(mapHolder6);
        }
        Integer handleKind = Constants2.SECONDARY;
        ScopedLease scopedLease = new ScopedLease();
        scopedLease.owner = componentState4;
        scopedLease.kind = handleKind;
        // The volatile write happens after the lease's fields are set and before the lease is
        // stored on the component.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        componentState4.currentLease = scopedLease;
        return scopedLease;
    }

    public static final ScopedLease acquireAltHandle(ComponentState4 componentState4) {
        Preconditions.checkArgNotNull(componentState4);
        MapHolder6 mapHolder6 = componentState4.altHandleHolder;
        LeaseRegistry leaseRegistry = mapHolder6.leaseRegistry;
        synchronized (leaseRegistry) {
            leaseRegistry.holders.add(mapHolder6);
        }
        Integer handleKind = Constants2.PRIMARY;
        ScopedLease scopedLease = new ScopedLease();
        scopedLease.owner = componentState4;
        scopedLease.kind = handleKind;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        componentState4.currentLease = scopedLease;
        return scopedLease;
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        int type = this.kind.intValue();
        MapHolder6 mapHolder6;
        if (type != 0) {
            if (type != 1) {
                // A kind other than 0 or 1 throws here after closed is already true, so a second
                // close returns without removing anything.
                throw ComposerUtils.unexpectedValue();
            }
            mapHolder6 = this.owner.handleHolder;
        } else {
            mapHolder6 = this.owner.altHandleHolder;
        }
        LeaseRegistry leakTracker = mapHolder6.leaseRegistry;
        synchronized (leakTracker) {
            java.util.Set leases = leakTracker.holders;
            leases.remove(mapHolder6);
            // The last released holder resets the registry
            if (leases.isEmpty()) {
                leakTracker.current = null;
                leakTracker.pending.clear();
            }
        }
    }
}
