/*
 * Subscribes key str to the value an EventRelay holds under fullPath and returns the relay's
 * cancelable. With canSetValue, the handler's value is written unconditionally. Without it, a
 * value already stored wins and is reported to the tracker as a transition when it is a different
 * object, and only a missing value is filled in. Both branches register str in the per-path set
 * while holding the relay's monitor.
 */
package app.ui;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class GarvoriaSubscriptionHandler implements TaskRunner8 {
    public Object value;
    public boolean canSetValue;
    public String fullPath;
    public EventRelay sink;
    public java.util.Map params;

    @Override
    public final Runnable createRunnable(BinderContext binderContext, Tracker2 tracker, String str) {
        NullChecks.requireNonNullValue(str);
        NullChecks.requireNonNullArgument(tracker);
        boolean z = this.canSetValue;
        EventRelay eventRelay = this.sink;
        String str2 = this.fullPath;
        Object obj = this.value;
        RelayCancelable subscriptionCancel;
        // Holding the relay's monitor makes the value read or write and the subscriber
        // registration one step for other code synchronizing on the same relay.
        synchronized (eventRelay) {
            if (z) {
                eventRelay.setValue(str2, obj);
                RelayBinding bind = EventRelay.bind(tracker, eventRelay);
                java.util.Set set = (java.util.Set) bind.subscribers.get(str2);
                if (set == null) {
                    // A new set is sized for one entry and seeded with the key. The add below then
                    // finds the key already present, which a set ignores.
                    set = new HashSet<>(1);
                    set.add(str);
                    bind.subscribers.put(str2, set);
                }
                set.add(str);
                subscriptionCancel = bind.cancelable;
            } else {
                Object obj2 = eventRelay.values.get(str2);
                if (obj2 != null) {
                    // The comparison is by identity, so an equal but distinct object still reports
                    // a transition.
                    if (obj2 != obj) {
                        tracker.trackTransition(eventRelay.values, obj2, "gs", str);
                    }
                } else {
                    eventRelay.setValue(str2, obj);
                }
                RelayBinding bind2 = EventRelay.bind(tracker, eventRelay);
                java.util.Set set2 = (java.util.Set) bind2.subscribers.get(str2);
                if (set2 == null) {
                    set2 = new HashSet<>(1);
                    set2.add(str);
                    bind2.subscribers.put(str2, set2);
                }
                set2.add(str);
                subscriptionCancel = bind2.cancelable;
            }
        }
        NullChecks.requireNonNullValue(str2);
        List asList = MapUtils.asList(ModuleRegistry.INSTANCE);
        NullChecks.requireNonNull(asList);
        Iterator it = asList.iterator();
        // The registry check runs after registration. With any module present, the call throws
        // instead of returning the cancelable.
        if (it.hasNext()) {
            it.next();
            throw LayoutInflaterUtils.createUnsupportedException("onGarvoriaDataModuleSetup");
        }
        return subscriptionCancel;
    }

    @Override
    public final Object currentValue() {
        return this.value;
    }
}
