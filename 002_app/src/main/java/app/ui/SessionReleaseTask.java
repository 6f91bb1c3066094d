/*
 * Tears down a session's status subscription, its flow listener and two bus listeners. Each field
 * is nulled afterwards, so running again finds nothing to undo. Only the flow step holds the
 * session's monitor and is guarded by its registered flag; the other steps read and write fields
 * without locking.
 */
package app.ui;

/**
 * Unsubscribes the session's listeners and clears them.
 */
public final class SessionReleaseTask extends PrioritizedTask {
    public final InboxThreadListLogger session;

    public SessionReleaseTask(InboxThreadListLogger session) {
        super(1635895061, 3, false);
        this.session = session;
    }

    @Override public void run() {
        InboxThreadListLogger session = this.session;
        Subscription statusSubscription = session.statusSubscription;
        if (statusSubscription != null) {
            // The unsubscribe callback is handed the subscription itself.
            statusSubscription.unsubscribe.invoke(statusSubscription);
        }
        session.statusSubscription = null;
        synchronized (session) {
            // The flag ensures the data-source listener is removed once, even if this runs twice;
            // afterwards the source holds no listener.
            if (session.isFlowRegistered) {
                DataSource dataSource = session.dataSource;
                CacheListener cacheListener = dataSource.listener;
                if (cacheListener != null) {
                    dataSource.eventBus.unregister(cacheListener, DataSourceEvent.class);
                }
                dataSource.listener = null;
                session.isFlowRegistered = false;
            }
        }
        // Unregistering needs both the listener and the session's bus; if the bus is null, the
        // listener reference is still dropped below.
        CacheListener cacheListener = session.connectivityListener;
        if (cacheListener != null) {
            EventBus6 eventBus6 = session.sessionListener;
            if (eventBus6 != null) {
                eventBus6.unregister(cacheListener, ConnectivityEvent.class);
            }
        }
        session.connectivityListener = null;
        CacheListener irisListener = session.irisListener;
        if (irisListener != null) {
            EventBus6 eventBus6 = session.sessionListener;
            if (eventBus6 != null) {
                // The second listener is removed only for the LongHolder4 event type.
                eventBus6.unregister(irisListener, LongHolder4.class);
            }
        }
        session.irisListener = null;
    }
}
