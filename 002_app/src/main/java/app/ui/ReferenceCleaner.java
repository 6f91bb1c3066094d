/*
 * Holds one shared reference registry, set up in the static initializer with a reference queue, an
 * empty hash set and a count of 15000. register ties each target to that queue through a
 * CleanupReference carrying its callback, adds it to the set under the registry lock, and starts
 * the cleaner thread on the first registration.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;

import redex.$StoreFenceHelper;

public abstract class ReferenceCleaner {

    public static final WeakRegistry2 cleaner;

    static {
        ReferenceQueue queue = new ReferenceQueue();
        WeakRegistry2 registry = new WeakRegistry2();
        registry.refs = ObjectHelpers.newHashSet();
        registry.queue = queue;
        registry.count = 15000;
        // Store fence so the fields are published before the registry is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        cleaner = registry;
    }

    public static void register(ReferenceCallback callback, Object target) {
        WeakRegistry2 registry = cleaner;
        ReferenceQueue queue = registry.queue;
        CleanupReference ref = new CleanupReference(target, queue);
        ref.callback = callback;
        // The fence makes the callback field visible before the reference is reachable through the
        // set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        synchronized (registry) {
            boolean added = registry.refs.add(ref);
            Checks.checkAdded(added, null);

            boolean enabled = registry.enabled;
            // enabled is read and set inside the lock, so only the first caller starts the thread;
            // later callers return right after adding.
            if (enabled) {
                return;
            }

            registry.enabled = true;
        }

        // The thread starts outside the lock, after enabled has already been set.
        new RegistryCleanerThread(registry).start();
    }
}
