/*
 * Creates its store through a session factory, DefaultSessionFactory when none is given, and
 * exposes the store's flow as observable state on DispatcherProvider.DEFAULT; pendingIds starts as
 * an empty set.
 */
package app.ui;

import java.util.Set;

public final class ClipsSessionManager {
    public final ObservableState observable;
    public final Set pendingIds = ObjectHelpers.newHashSet();
    public final ClipsSession store;

    public ClipsSessionManager() {
        this(new DefaultSessionFactory());
    }

    public ClipsSessionManager(SessionFactory sessionFactory) {
        ClipsSession sessionCreateStore = sessionFactory.createStore();
        this.store = sessionCreateStore;
        ClipsFlow flow = sessionCreateStore.getFlow();
        this.observable = FlowStateUtils.stateIn(DispatcherProvider.DEFAULT, flow);
    }
}
