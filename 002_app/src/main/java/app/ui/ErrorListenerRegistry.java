/*
 * Keeps listeners in a copy-on-write array inside an AtomicReference. addListener builds a copy
 * one slot larger and retries until AtomicArrayHelper.compareAndSet reports a swap.
 * notifyListeners reads one snapshot and calls onError on each listener in the order they were
 * added.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ErrorListenerRegistry {
    /**
     * Null until the first listener is added; duplicates are kept, so a listener added twice is
     * called twice.
     */
    public static final AtomicReference listeners = new AtomicReference();

    public static void addListener(ErrorListener listener) {
        while (true) {
            AtomicReference atomicRef = listeners;
            ErrorListener[] current = (ErrorListener[]) atomicRef.get();
            ErrorListener[] snapshot;

            if (current == null) {
                snapshot = new ErrorListener[]{listener};
            } else {
                int length = current.length;
                snapshot = new ErrorListener[length + 1];
                System.arraycopy(current, 0, snapshot, 0, length);
                snapshot[length] = listener;
            }

            boolean swapped = AtomicArrayHelper.compareAndSet(current, snapshot, atomicRef);
            if (swapped) {
                return;
            }
        }
    }

    public static void notifyListeners(Throwable throwable) {
        ErrorListener[] activeListeners = (ErrorListener[]) listeners.get();
        if (activeListeners != null) {
            for (ErrorListener listener : activeListeners) {
                listener.onError(throwable);
            }
        }
    }
}
