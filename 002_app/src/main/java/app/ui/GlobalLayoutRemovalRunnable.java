/*
 * Unregisters a global-layout listener from the captured ViewTreeObserver at a later point. The
 * call is skipped when that observer is no longer alive.
 */
package app.ui;

import android.view.ViewTreeObserver;

public final class GlobalLayoutRemovalRunnable implements Runnable {
    public final ViewTreeObserver observer;
    public final GlobalLayoutHandler listenerHolder;

    public GlobalLayoutRemovalRunnable(ViewTreeObserver observer, GlobalLayoutHandler listenerHolder) {
        this.observer = observer;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void run() {
        ViewTreeObserver viewTreeObserver = this.observer;
        // A ViewTreeObserver that is no longer alive throws if used, so the isAlive check must
        // come before the removal.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this.listenerHolder);
        }
    }
}
