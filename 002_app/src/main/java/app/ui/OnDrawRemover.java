/*
 * Runnable that detaches a DrawListener from its view's tree observer. It first marks the listener
 * as removed, then unregisters it only if the observer is still alive.
 */
package app.ui;

import android.view.ViewTreeObserver;

public final class OnDrawRemover implements Runnable {
    public final DrawListener listener;

    public OnDrawRemover(DrawListener drawListener) {
        listener = drawListener;
    }

    @Override
    public final void run() {
        listener.removed = true;
        ViewTreeObserver viewTreeObserver = listener.view.getViewTreeObserver();
        // Calling methods on a ViewTreeObserver that is no longer alive throws
        // IllegalStateException, hence this guard.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnDrawListener(listener);
        }
    }
}
