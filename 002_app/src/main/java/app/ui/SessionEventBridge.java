/*
 * Collects session events into a set held in stateStore and exposes it as stateFlow. updateState
 * adds an event in a retry loop and does nothing once the session has ended. At session end the
 * bridge sets ended, unsubscribes its listeners and empties the set. The three listeners are
 * TaskConsumer objects built around this bridge.
 */
package app.ui;

import X.ARP;
import com.dalnera.common.session.UserSession;

public final class SessionEventBridge implements AppLifecycleListener3 {
    public final EventBus4 eventBus;
    public final ExperimentReader sessionInfo;
    public final ARP stateStore;
    public final StateFlow2 stateFlow;
    public final BusSubscriber nz7Listener;
    public final BusSubscriber nz5Listener;
    public final BusSubscriber nz2Listener;
    public volatile boolean ended;
    public final UserSession userSession;

    public SessionEventBridge(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        this.userSession = userSession;
        this.eventBus = EventBus4.getInstance(userSession);
        this.sessionInfo = new ExperimentReader(userSession);
        this.stateStore = StateFactory6.create(EmptySet2.INSTANCE);
        this.stateFlow = StringResolver2.asStateFlow(this.stateStore);
        this.nz7Listener = new TaskConsumer(this, 14);
        this.nz5Listener = new TaskConsumer(this, 13);
        this.nz2Listener = new TaskConsumer(this, 12);
    }

    public static final void updateState(SessionEventBridge bridge, SessionEvent event) {
        if (bridge.ended) {
            return;
        }
        ARP store = bridge.stateStore;
        // The loop builds a new set with the event added, and retries until ANV returns true for
        // the value read at the start of that pass.
        while (true) {
            Object cur = store.getValue();
            java.util.Set set = (java.util.Set) cur;
            java.util.Set s2 = SetFactory.withElement(event, set);
            if (store.ANV(cur, s2)) {
                return;
            }
        }
    }

    @Override
    public final void onSessionWillEnd() {
        // ended is set first, so updateState calls that arrive during teardown return early.
        this.ended = true;
        EventBus4 eventBus = this.eventBus;
        eventBus.unsubscribe(this.nz7Listener, ResetEvent.class);
        eventBus.unsubscribe(this.nz5Listener, ResumeEvent.class);
        MobileConfig g = CollectionUtils4.getSessionFlags(this.sessionInfo.session);
        boolean enabled = CollectionUtils4.isEnabled(g, 36323689473722168L);
        // The nz2 listener is unsubscribed only when this session flag is on.
        if (enabled) {
            eventBus.unsubscribe(this.nz2Listener, ShortEvent.class);
        }
        // The store goes back to the empty set it started with.
        this.stateStore.Ep7(EmptySet2.INSTANCE);
    }

}
