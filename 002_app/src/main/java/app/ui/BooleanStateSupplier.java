/*
 * Supplies a boolean taken from the shared CacheStore: true when the store is marked overridden,
 * otherwise the current value of its pending flag.
 */
package app.ui;

public final class BooleanStateSupplier implements OkHttpInterceptor {
    public final CacheStore state;
    public final RequestOwner owner;


    public BooleanStateSupplier(RequestOwner requestOwner, CacheStore cacheStore) {
        this.state = cacheStore;
        this.owner = requestOwner;
    }

    @Override
    public final Object get() {
        CacheStore cacheStore = this.state;
        boolean z = true;
        // The pending flag is only read when no override is set, so an override hides any pending
        // state.
        if (!cacheStore.overridden) {
            if (!cacheStore.pending.get()) {
                z = false;
            }
        }
        return z;
    }
}
