/*
 * Holds a value pairing a cached state, which may be null, with a generation number. Two entries
 * are equal only when the generations match and the cached states compare equal.
 */
package app.ui;

public final class EligibilityCacheEntry {
    public final CacheState cached;
    public final long generation;

    /**
     * The default entry has a null state and generation 0.
     */
    public EligibilityCacheEntry() {
        this(null, 0L);
    }

    public EligibilityCacheEntry(CacheState cacheState, long generation) {
        this.generation = generation;
        this.cached = cacheState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EligibilityCacheEntry) && this.generation == ((EligibilityCacheEntry) obj).generation && Preconditions.areEqual(this.cached, ((EligibilityCacheEntry) obj).cached);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same two fields that equals compares.
        return SharedHelpers2.combineHash(SharedHelpers2.hashLong(this.generation), HashUtils3.hashOf(this.cached));
    }

    @Override
    public final String toString() {
        // A constant impressionConsumed=false is appended after the two stored fields.
        return SharedHelpers2.appendBoolArg(", impressionConsumed=", InteropHelpers.appendLong("EligibilityCacheEntry(generation=", this.generation).append(", cached=").append(this.cached), false);
    }
}
