/*
 * When run, adds a new WeakListenerEntry pairing the location with its weak reference to
 * SessionEvents.listeners, so the registration happens on the executing thread. Because the
 * reference is weak, this entry alone does not keep the referenced object reachable.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakListenerRegistrationRunnable implements Runnable {
    public final WeakReference reference;
    public final LocationBase owner;

    /**
     * The location is the first constructor argument and the reference the second.
     */
    public WeakListenerRegistrationRunnable(LocationBase location, WeakReference reference) {
        this.reference = reference;
        this.owner = location;
    }

    @Override
    public final void run() {
        boolean z = SessionEvents.enabled;
        WeakReference weakReference = this.reference;
        LocationBase location = this.owner;
        WeakListenerEntry entry = new WeakListenerEntry(location, weakReference);
        // Each run appends another entry built from the same pair.
        SessionEvents.listeners.add(entry);
    }
}
