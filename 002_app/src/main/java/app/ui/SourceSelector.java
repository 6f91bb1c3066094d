/*
 * Lazily creates and caches two source handles, one per boolean choice, and hands out the cached
 * one on later calls. The primary handle wraps a direct backend, and the secondary wraps a backend
 * whose two references start as weak references to null. resolveFlow picks between them using the
 * host's preference flag.
 */
package app.ui;

public final class SourceSelector {
    public SourceHandle primaryFlow;
    public SourceHandle secondaryFlow;

    public SourceSelector() {
    }

    public static SourceHandle resolveFlow(SourceHost host) {
        return host.selector.getSource(host.preferPrimary);
    }

    public final SourceHandle getSource(boolean z) {
        if (z) {
            SourceHandle primary = this.primaryFlow;
            if (primary != null) {
                return primary;
            }
            DirectBackend backend = new DirectBackend();
            BoundSource bound = new BoundSource(backend, this);
            this.primaryFlow = bound;
            return bound;
        }
        SourceHandle secondary = this.secondaryFlow;
        if (secondary != null) {
            return secondary;
        }
        // Created only on the first request for the secondary handle. Its weak references hold
        // nothing until something assigns them.
        WeakBackend weakBackend = new WeakBackend();
        weakBackend.target = ObjectHelpers.newWeakReference(null);
        weakBackend.callback = ObjectHelpers.newWeakReference(null);
        BoundSource bound = new BoundSource(weakBackend, this);
        this.secondaryFlow = bound;
        return bound;
    }

    public SourceSelector(int variant) {
    }
}
