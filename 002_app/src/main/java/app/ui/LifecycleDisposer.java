/*
 * Keeps lifecycle callbacks plus a map from each PendingMedia to the ItemBinding listener attached
 * to it, so that dispose can detach every listener and drop several callbacks in one synchronized
 * step.
 */
package app.ui;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds callbacks and listener registrations that are released by {@link #dispose()}.
 */
public final class LifecycleDisposer {

    public java.util.Map listeners;
    public AtomicBoolean disposed;
    public Function0 onReset;
    public Function0 onCancel;
    public Function0 onStart;
    public Function0 onStop;
    public Function1 onUnbind;
    public Function1 onBind;
    public Function1 onEvent;

    /**
     * Calls onEvent with an ArgProvider only when BindingSetter2.compareAndSetTrue returns true
     * for the disposed flag, so onEvent must be set before this runs.
     */
    public static final void notifyIfDisposed(LifecycleDisposer lifecycleDisposer) {
        if (BindingSetter2.compareAndSetTrue(lifecycleDisposer.disposed)) {
            lifecycleDisposer.onEvent.invoke(new ArgProvider(lifecycleDisposer, 18));
        }
    }

    /**
     * Runs onStop if set, then nulls it so a repeated dispose does not call it again; onCancel and
     * onBind are nulled too, while the other callbacks are kept.
     */
    public final synchronized void dispose() {
        Function0 listener = onStop;
        if (listener != null) {
            listener.invoke();
        }
        onStop = null;
        onCancel = null;
        onBind = null;
        // Detach every registered listener, then clear the map
        java.util.Map bindings = listeners;
        Iterator it = CollectionUtils4.entryIterator(bindings);
        while (it.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(it);
            PendingMedia pendingMedia = (PendingMedia) entry.getKey();
            ItemBinding itemBinding = (ItemBinding) entry.getValue();
            pendingMedia.removeListener(itemBinding);
        }
        // The map is emptied only after each listener has been removed, so a later dispose finds
        // no pairs to detach a second time.
        bindings.clear();
    }
}
