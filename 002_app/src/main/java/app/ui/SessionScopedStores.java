/*
 * Requires a non-null user session and holds it with two lazily created stores, one from a keyed
 * factory and one from a factory given this holder.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class SessionScopedStores {
    public final LazyValue3 pendingStore;
    public final LazyValue3 stateStore;
    public final UserSession userSession;

    @NeverInline
    public SessionScopedStores(UserSession userSession2) {
        Preconditions.requireNonNull(userSession2);
        this.userSession = userSession2;
        this.pendingStore = ParcelBoolReader.lazyFor(190);
        this.stateStore = StoreLazyFactory.create(this, 12);
    }
}
