/*
 * Forwards onStart, onStop and onDestroy to each observer in a set created at construction. Each
 * call walks the result of ListSnapshots.snapshot for that set and casts every element to
 * LifecycleObserver.
 */
package app.ui;

import java.util.Iterator;

public final class CompositeLifecycleListener implements LifecycleObserver {

    /**
     * Public and untyped, so code outside this class can change it; an element that is not a
     * LifecycleObserver makes the forwarding cast throw ClassCastException.
     */
    public final java.util.Set observers;

    public CompositeLifecycleListener() {
        java.util.Set set = EntryValues.newSet();
        this.observers = set;
    }

    @Override
    public final void onStart() {
        Iterator iterator = ListSnapshots.snapshot(this.observers).iterator();
        while (iterator.hasNext()) {
            ((LifecycleObserver) iterator.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator iterator = ListSnapshots.snapshot(this.observers).iterator();
        while (iterator.hasNext()) {
            ((LifecycleObserver) iterator.next()).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        Iterator iterator = ListSnapshots.snapshot(this.observers).iterator();
        while (iterator.hasNext()) {
            ((LifecycleObserver) iterator.next()).onDestroy();
        }
    }
}
