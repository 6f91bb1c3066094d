/*
 * Immutable key that pairs a primitive long with a boxed Long and compares by value on both parts,
 * so equal pairs match as hash-map or set keys.
 */
package app.ui;

public final class LongPairKey {
    public final long pair;
    public final Long range;

    public LongPairKey(Long l, long j) {
        this.pair = j;
        this.range = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPairKey)) {
            return false;
        }
        LongPairKey convert = (LongPairKey) obj;
        return this.pair == convert.pair && Preconditions.areEqual(this.range, convert.range);
    }

    @Override
    public final int hashCode() {
        // The pair's hash is multiplied by 31 and added to the range's hash, and equals compares
        // those same two fields, so equal keys always hash alike.
        return ComposerUtils.hashLong(this.pair) * 31 + ObjectHashes.hashCodeOf(this.range);
    }
}
