/*
 * Mutable cache key whose equality and hash cover path, rank, level, timestamp and SHA-256 string,
 * with the strings compared null-safely through NullChecks.areEqual.
 */
package app.ui;

public final class CacheEntryKey implements ValueItem {
    public int level;
    public int rank;
    public long timestampMs;
    public String path;
    public String sha256Hash;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CacheEntryKey) && NullChecks.areEqual(this.path, ((CacheEntryKey) obj).path) && this.rank == ((CacheEntryKey) obj).rank && this.level == ((CacheEntryKey) obj).level && this.timestampMs == ((CacheEntryKey) obj).timestampMs && NullChecks.areEqual(this.sha256Hash, ((CacheEntryKey) obj).sha256Hash);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds path, rank, level, timestamp and hash in that order with multiplier 31, using the
        // same five fields that equals compares.
        return CommonHelpers.combineNullableString(this.sha256Hash, HashCodes.addLong(this.timestampMs, (((CommonHelpers.hashString(this.path) + this.rank) * 31) + this.level) * 31));
    }
}
