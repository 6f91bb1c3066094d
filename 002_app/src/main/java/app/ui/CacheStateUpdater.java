/*
 * Remembers the key derived from a state's stateId, updating lastKey only when Logger9 reports
 * level 3 as loggable and the key has changed.
 */
package app.ui;

public final class CacheStateUpdater {
    public CacheConfig3 cacheSource;
    public String lastKey;

    public final void updateState(CacheState2 state) {
        if (Logger9.logger.isLoggable(3)) {
            // Get current key
            String key = QplMarkerSession.toKey(state.stateId);
            if (!Preconditions.areEqual(key, lastKey)) {
                int primaryCount = state.primaryEntries.values().size();
                int secondaryCount = state.secondaryEntries.values().size();
                lastKey = key;
            }
        }
    }
}
