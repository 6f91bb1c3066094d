/*
 * Tells each listener of the owner that the url may change. The list's lock is held for the whole
 * loop, so listener callbacks run under that lock.
 */
package app.ui;

import java.util.List;

public final class UrlChangeNotifier2 implements Runnable {

    public final String url;
    public final UrlOwner owner;

    public UrlChangeNotifier2(
            final UrlOwner owner,
            final String url
    ) {
        this.url = url;
        this.owner = owner;
    }

    @Override
    public void run() {
        List<UrlListener> list = this.owner.listeners;
        synchronized (list) {
            for (UrlListener listener : list) {
                listener.onUrlMayChange(this.url);
            }
        }
    }
}
