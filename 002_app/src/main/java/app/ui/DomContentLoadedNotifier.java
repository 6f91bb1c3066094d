/*
 * Checks the host's domListeners list while holding that list's lock, so code synchronized on the
 * list cannot change it mid-check. An empty list makes run return without effect.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class DomContentLoadedNotifier implements Runnable {
    public final ListenerHost listenerHolder;

    public DomContentLoadedNotifier(final ListenerHost listenerHost) {
        this.listenerHolder = listenerHost;
    }

    @Override
    public final void run() {
        List list = this.listenerHolder.domListeners;
        synchronized (list) {
            final Iterator it = list.iterator();
            // Fails as soon as any listener is registered
            if (it.hasNext()) {
                it.next();
                throw new NullPointerException("onDomContentLoaded");
            }
        }
    }
}
