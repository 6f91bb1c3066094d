/*
 * Removes an observer's entry from the GlobalLayoutHandler registry. It does so only when that
 * entry still maps to the handler captured here.
 */
package app.ui;

import android.view.ViewTreeObserver;

import java.util.AbstractMap;

public final class ObserverMapRemovalRunnable implements Runnable {
    public final ViewTreeObserver observer;
    public final GlobalLayoutHandler listenerHolder;

    public ObserverMapRemovalRunnable(ViewTreeObserver observer, GlobalLayoutHandler listenerHolder) {
        this.observer = observer;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void run() {
        AbstractMap map = GlobalLayoutHandler.getRegistry();
        ViewTreeObserver viewTreeObserver = this.observer;
        // Reference comparison stops a stale runnable from removing a newer handler that was
        // registered later for the same observer.
        if (map.get(viewTreeObserver) == this.listenerHolder) {
            map.remove(viewTreeObserver);
        }
    }
}
