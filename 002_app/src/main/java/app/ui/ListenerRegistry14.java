/*
 * Keeps a set of references to listeners and, while enabled, notifies them through one shared
 * callback. dispatchPending holds the registry's monitor to check the flag and take a snapshot of
 * the live listeners. It releases the lock before notifyListeners calls the callback, so in that
 * path callbacks run outside the lock.
 */
package app.ui;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ListenerRegistry14 {
    public final Set listeners = ObjectHelpers.newLinkedHashSet();
    public boolean enabled;
    public Function1 callback;

    public ListenerRegistry14() {
        this(true);
    }

    public ListenerRegistry14(boolean enabled) {
        this.enabled = enabled;
        this.callback = new FieldFormatter(47);
    }

    public static final List snapshotListeners(ListenerRegistry14 listenerRegistry14) {
        Set listeners = listenerRegistry14.listeners;
        // Prunes the shared set in place before copying, which mutates it; the caller must hold
        // the registry's monitor, as dispatchPending does.
        CollectionFilters.removeAllMatching(listeners, new RenderDispatcher2(75));
        ArrayList snapshot = CollectionUtils4.newArrayList();
        for (Reference reference : (Set<Reference>) listeners) {
            Object listener = reference.get();
            // A reference whose referent is gone yields null and is left out of the snapshot.
            if (listener != null) {
                snapshot.add(listener);
            }
        }
        return snapshot;
    }

    public static final void notifyListeners(ListenerRegistry14 listenerRegistry14, List list) {
        Function1 function1;
        synchronized (listenerRegistry14) {
            // Only the callback read is locked; it is then invoked without the lock.
            function1 = listenerRegistry14.callback;
        }
        for (Object listener : list) {
            // Calls the callback once per list entry, each time with a new ServiceFactory; an
            // empty list means no call.
            function1.invoke(new ServiceFactory(127));
        }
    }

    public final void dispatchPending() {
        List pending;
        synchronized (this) {
            if (!this.enabled) {
                return;
            }
            pending = snapshotListeners(this);
        }
        notifyListeners(this, pending);
    }
}
