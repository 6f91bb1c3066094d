/*
 * Value holder for cache timing settings whose equals, hashCode and toString all cover the same
 * four fields, so equal instances hash alike.
 */
package app.ui;

public final class CacheSettings {
    public Integer networkTimeoutSeconds;
    public long freshCacheAgeMs;
    public long maxToleratedCacheAgeMs;
    public boolean ensureCacheWrite;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheSettings)) {
            return false;
        }
        CacheSettings cacheSettings = (CacheSettings) obj;
        // Primitives are compared first; the boxed timeout goes through Preconditions.areEqual,
        // since Integer objects compared with == would be compared by reference.
        return this.freshCacheAgeMs == cacheSettings.freshCacheAgeMs &&
               this.maxToleratedCacheAgeMs == cacheSettings.maxToleratedCacheAgeMs &&
               this.ensureCacheWrite == cacheSettings.ensureCacheWrite &&
               Preconditions.areEqual(this.networkTimeoutSeconds, cacheSettings.networkTimeoutSeconds);
    }

    @Override
    public final int hashCode() {
        // Folds fresh age, tolerated age and the write flag through chained helpers, then adds the
        // timeout's hash instead of folding it in.
        return HashUtils3.hashBoolean(this.ensureCacheWrite, ModelHelpers.hashLong(this.maxToleratedCacheAgeMs, UiHelpers.hashOfLong(this.freshCacheAgeMs)))
               + HashUtils3.hashOf(this.networkTimeoutSeconds);
    }

    @Override
    public final String toString() {
        long j = this.freshCacheAgeMs;
        long j2 = this.maxToleratedCacheAgeMs;
        boolean z = this.ensureCacheWrite;
        // Output is labeled EmsQueryCacheSettings and lists the timeout last.
        StringBuilder sb = StringBuilderHelpers.startToString("EmsQueryCacheSettings(freshCacheAgeMs=", j);
        sb.append(", maxToleratedCacheAgeMs=");
        sb.append(j2);
        sb.append(", ensureCacheWrite=");
        sb.append(z);
        return HashUtils3.finishToString(this.networkTimeoutSeconds, ", networkTimeoutSeconds=", sb);
    }
}
