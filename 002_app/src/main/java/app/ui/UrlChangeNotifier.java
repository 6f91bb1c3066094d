/*
 * Checks the host's urlListeners list while holding that list's lock, so code synchronized on the
 * list cannot change it mid-check. An empty list returns without effect.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class UrlChangeNotifier implements Runnable {
    public final ListenerHost listenerHolder;

    public UrlChangeNotifier(ListenerHost listenerHost) {
        this.listenerHolder = listenerHost;
    }

    @Override
    public final void run() {
        List list = this.listenerHolder.urlListeners;
        synchronized (list) {
            Iterator it = list.iterator();
            // Fails as soon as any listener is registered
            if (it.hasNext()) {
                it.next();
                throw ResultFactory.newException("onUrlChanged");
            }
        }
    }
}
