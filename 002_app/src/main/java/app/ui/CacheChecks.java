/*
 * Holds two stateless checks: whether a section load should be skipped, given its position, the
 * page offset and how many units are loaded, and whether a cache entry counts as fresh.
 */
package app.ui;

public abstract class CacheChecks {
    public static final boolean shouldSkipLoad(SearchSectionConfig config, SerpFeedState state, boolean forceEnabled) {
        if (state.forceStopLoading) {
            return true;
        }
        if (forceEnabled && config.position < state.pageOffset) {
            return true;
        }
        return config.position > state.serpUnitsByPage.size();
    }

    public static final boolean isFresh(CacheEntry cacheEntry, long nowMs) {
        Boolean override = cacheEntry.override;
        if (override != null) {
            return override;
        }
        Number lastUpdated = cacheEntry.lastUpdated;
        if (lastUpdated == null) {
            return false;
        }
        long updated = lastUpdated.longValue();
        // The gap is absolute, so for updated 1000 any nowMs from 501 to 1499 is fresh and a gap
        // of exactly 500 is not.
        return updated > 0 && Math.abs(nowMs - updated) < 500;
    }
}
