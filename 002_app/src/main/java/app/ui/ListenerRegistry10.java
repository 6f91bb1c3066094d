/*
 * Keeps trackers grouped by key. Each createRunnable call adds a weak reference to the tracker to
 * that key's list, creating the list on first use, and returns a ListenerRemover bound to this
 * registry and the key. currentValue always returns null.
 */
package app.ui;

import java.util.Collection;

public final class ListenerRegistry10 implements TaskRunner8 {
    public java.util.Map listenersByKey;

    @Override
    public Runnable createRunnable(BinderContext context, Tracker2 tracker, String key) {
        Preconditions.requireNonNullValue(key);
        Preconditions.requireNonNullTracker(tracker);
        java.util.Map listenerMap = this.listenersByKey;
        Object listeners = listenerMap.get(key);
        if (listeners == null) {
            listeners = CollectionUtils4.newArrayList();
            listenerMap.put(key, listeners);
        }
        ((Collection) listeners).add(ObjectHelpers.newWeakReference(tracker));
        return new ListenerRemover(this, key);
    }

    @Override
    public Object currentValue() {
        return null;
    }
}
