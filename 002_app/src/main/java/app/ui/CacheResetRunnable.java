/*
 * Nothing happens unless the inspector's current session exists and its owner is the very object
 * captured at construction. When that holds, the session's close callback runs first. Then each
 * registration from the live-registration snapshot is cancelled, the session, service, source and
 * ignored keys are cleared, and the four event channels are emptied. The enabled and started flags
 * are reset last, just before the overlays are hidden and listeners are notified.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// Tears down the inspector session if it still belongs to the expected owner.
public final class CacheResetRunnable implements Runnable {

    public final Object expected;

    public CacheResetRunnable(Object expected) {
        this.expected = expected;
    }

    @Override
    public final void run() {
        ScreenTimeInspector st = ScreenTimeInspector.INSTANCE;
        PendingSession2 dialog = ScreenTimeInspector.config;
        // The owner test uses reference equality, so a session that now belongs to another owner
        // is left untouched.
        if (dialog != null && dialog.owner == expected) {
            dialog.onClose.invoke();
            // cancel every live registration
            Iterator it = SessionRegistry4.snapshot(ScreenTimeInspector.liveRegistrations)
                    .items.iterator();
            while (it.hasNext()) {
                st.cancelRegistration((Registration) it.next());
            }
            ScreenTimeInspector.config = null;
            ScreenTimeInspector.setService(null);
            EventSources.setSource(null);
            EventSources.setSession(null);
            EventSources.ignoredKeys.clear();
            List lists = Arrays.asList(new EventChannel[] {
                    EventSources.pendingEvents, EventSources.recentEvents,
                    EventSources.failedEvents, EventSources.completedEvents });
            Iterator lit = lists.iterator();
            while (lit.hasNext()) {
                AbstractCollection c = (AbstractCollection) lit.next();
                // Each channel is cleared while holding that channel's own monitor, and only one
                // channel lock is held at a time.
                synchronized (c) {
                    c.clear();
                }
            }
            // The flags are reset only after all the session state is cleared, so the listeners
            // notified below see a fully reset inspector.
            ScreenTimeInspector.enabled = false;
            ScreenTimeInspector.started = false;
            InspectorOverlay.INSTANCE.hideAll();
            ScreenTimeInspector.notifyListeners();
        }
    }
}
