/*
 * Sync task that asks a RecentSearchRepository to refresh its session data when the last sync is
 * stale, and does nothing while the repository is disabled.
 */
package app.ui;

public final class RecentSearchSyncListener extends SyncListenerBase {
    public final RecentSearchRepository state;

    public RecentSearchSyncListener(RecentSearchRepository recentSearchRepository) {
        super("RecentSearchSyncListener", 21300401);
        this.state = recentSearchRepository;
    }

    @Override
    public final void run() {
        RecentSearchRepository recentSearchRepository = this.state;
        if (!recentSearchRepository.disabled) {
            long longValue = ((Number) recentSearchRepository.lastSyncReader.invoke(recentSearchRepository.session)).longValue();
            // Age is now minus last sync time; for example, last sync 1000 and now 3601000 give
            // 3600000, which meets the threshold and triggers a refresh.
            long longValue2 = ((Number) recentSearchRepository.nowSupplier.invoke()).longValue() - longValue;
            // Refresh when never synced, the clock went backwards, or the last sync is an hour old
            if (longValue == 0 || longValue2 < 0 || longValue2 >= 3600000) {
                recentSearchRepository.refresher.invoke(recentSearchRepository.session);
            }
        }
    }
}
