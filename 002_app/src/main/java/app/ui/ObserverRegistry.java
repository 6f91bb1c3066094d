/*
 * Process-wide list of observers, each held through a weak reference inside a WeakHolder, so
 * registration alone doesn't keep an observer alive.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ObserverRegistry {
    public static final List observers;

    static {
        List list = Collections.synchronizedList(new ArrayList());
        NullChecks.requireNonNullList(list);
        observers = list;
    }

    public static final void register(Observer4 observer) {
        WeakReference reference = new WeakReference(observer);
        System.nanoTime();
        observers.add(new WeakHolder(reference));
    }

    public static final void unregister(Observer4 observer) {
        NullChecks.checkIndex(observer, 0);
        List list = observers;
        // The removal helper iterates the list, and a synchronized list needs its own lock held
        // during iteration.
        synchronized (list) {
            MutableCollectionUtilsKt.removeMatchingInList(list, new ActivityFeedLambda(observer, 52), true);
        }
    }
}
