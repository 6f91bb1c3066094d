/*
 * Reads the running refresh while holding the coordinator's refresh lock, so the snapshot, its job
 * and its cursor are read as one set.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshCoordinator;
import com.dalnera.barcelona.feed.data.repository.RefreshStartTracker;

public final class RefreshTrackerLookup {
    public final ForYouFeedRefreshCoordinator coordinator;

    public RefreshTrackerLookup(ForYouFeedRefreshCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final RefreshStartTracker findTracker(String cursor) {
        synchronized (coordinator.refreshLock) {
            RefreshSnapshot current = coordinator.currentRefresh;

            // Returns a tracker only for an active job whose cursor equals the given one. The
            // argument must be non-null because equals is called on it; a null current cursor
            // simply gives null.
            if (current != null && current.job.isActive()) {
                if (cursor.equals(current.cursor)) {
                    return current.tracker;
                }
            }

            return null;
        }
    }

    public final boolean isActive() {
        synchronized (coordinator.refreshLock) {
            RefreshSnapshot current = coordinator.currentRefresh;
            Cancellable7 job = current != null ? current.job : null;
            return job != null && job.isActive();
        }
    }
}
