/*
 * Immutable key of a tag plus start and end times in milliseconds, equal only when all three
 * match.
 */
package app.ui;

public final class RangeKey {
    public final String tag;
    public final long startMillis;
    public final long endMillis;

    public RangeKey(String str, long j, long j2) {
        this.tag = str;
        this.startMillis = j;
        this.endMillis = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RangeKey)) {
                return false;
            }
            RangeKey n2 = (RangeKey) obj;
            // tag is dereferenced here and in hashCode, so both expect a non-null tag on this
            // instance.
            if (!(this.tag.equals(n2.tag) && this.startMillis == n2.startMillis && this.endMillis == n2.endMillis)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds tag, then startMillis, then endMillis through the helpers, each step
        // feeding the next.
        int i = CollectionUtils4.stringHash(this.tag);
        int i2 = ModelHelpers.hashLongCombine(this.startMillis, i);
        return CoreUtils.hashLong(this.endMillis, i2);
    }
}
