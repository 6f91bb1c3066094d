/*
 * Delivers one background signal to the listeners registered when the task runs, and leaves the
 * registry empty. Calls happen after the lock is released, so listeners run without the registry
 * monitor held. The first exception stops the remaining calls and is only logged.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Snapshots and clears the registered listeners under the registry lock,
 * then notifies each one.
 */
public final class RegistryNotifyTask extends PrioritizedTask {
    public final BackgroundListenerRegistry registry;

    public RegistryNotifyTask(BackgroundListenerRegistry registry) {
        super(147, 3, false);
        this.registry = registry;
    }

    @Override public void run() {
        try {
            BackgroundListenerRegistry objectRegistry = this.registry;
            AbstractCollection list;
            // Copy and clear happen under one lock, so a listener registered concurrently is
            // either in this snapshot or stays for the next run, never dropped between the two
            // steps.
            synchronized (objectRegistry) {
                list = ObjectHelpers.copyToArrayList(objectRegistry.listeners);
                objectRegistry.listeners.clear();
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BackgroundListener listener = (BackgroundListener) ParcelBooleanReader.nextElement(it);
                // Null entries in the snapshot are skipped.
                if (listener != null) {
                    listener.appBackgroundTriggered();
                }
            }
        } catch (Exception e) {
            Logger7.logError("BleScannerFailsafe", "Error calling appBackgroundTriggered", e);
        }
    }
}
