/*
 * Handles a session change on the controller: it sets the changed flag, clears the store's current
 * value, and then passes the host, location, key and pending items to
 * SessionUpdater.notifyChanged, in that order.
 */
package app.ui;

import java.util.List;

public final class SessionListener2 implements SessionCallback {
    public final SessionController host;

    public SessionListener2(SessionController sync) {
        this.host = sync;
    }

    @Override
    public final void onSessionChanged(String location, String key) {
        SessionController sync = this.host;
        sync.changed = true;
        SessionController.getStore(sync).setCurrent(null);
        List updates = sync.pending.items;
        SessionUpdater.notifyChanged(SessionController.getHost(sync), location, key, updates);
    }
}
