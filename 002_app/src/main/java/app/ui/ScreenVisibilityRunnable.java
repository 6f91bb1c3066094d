/*
 * Applies a visibility change to a prefetch registration. It updates the registration's tracker,
 * moves it to the front of the controller's queue if it is already queued, and triggers the
 * prefetcher when the new state is OnScreen.
 */
package app.ui;

import java.util.LinkedList;

public final class ScreenVisibilityRunnable extends BaseTask {
    public final PrefetchHolder target;
    public final PrefetchTrigger visibility;

    public ScreenVisibilityRunnable(PrefetchHolder prefetchHolder, PrefetchTrigger prefetchTrigger) {
        super(551, 3, false);
        this.target = prefetchHolder;
        this.visibility = prefetchTrigger;
    }

    @Override
    public final void run() {
        PrefetchHolder holder = this.target;
        PrefetchTrigger visibility = this.visibility;
        PrefetchController controller = holder.controller;
        // The controller lock is held for the whole update, so the tracker and the queue position
        // change together.
        synchronized (controller.lock) {
            PrefetchRegistration registration = holder.registration;
            registration.visibilityTracker.update(visibility);
            LinkedList queue = controller.queue;
            // The registration moves to the head only if it was removed; one that was not queued
            // is not added.
            if (queue.remove(registration)) {
                queue.addFirst(registration);
            }
            PrefetchFuture futureTask = holder.future;
            // With no prefetch future, only the tracker and the queue are updated.
            if (futureTask != null) {
                Prefetcher prefetcher = futureTask.prefetcher;
                // Locks are taken in a fixed order, controller first and then prefetcher.
                synchronized (prefetcher.lock) {
                    if (visibility == PrefetchTrigger.OnScreen) {
                        Prefetcher.triggerPrefetch(prefetcher);
                    }
                }
            }
        }
    }
}
