/*
 * Sends one navigation request to the host as a NavigationEvent, reporting its message to an
 * optional listener first.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches navigation events to a host and notifies an optional listener.
 */
public final class BottomBarState {
    public final NavigationHost handler;
    public final Function1 listener;

    public BottomBarState(NavigationHost handler, Function1 listener) {
        NullChecks.requireNonNull(handler);
        this.handler = handler;
        this.listener = listener;
    }

    public final void publish(String msg, String activeTabId, String activeTabId2, String driverId, String sessionId, List sessions, boolean startFirstSession, boolean endOthers, boolean loginIfNeeded) {
        Function1 listener = this.listener;
        // The listener may be null; the handler may not, and the constructor checks it.
        if (listener != null) {
            listener.invoke(msg);
        }
        // Both tab ids land in separate event slots; every other slot is fixed to null or false
        // here.
        DispatchHelpers.dispatchToHolder(handler, new NavigationEvent(msg, activeTabId, null, activeTabId2, null, driverId, sessionId, null, sessions, startFirstSession, endOthers, false, false, false, loginIfNeeded, false, false));
    }
}
