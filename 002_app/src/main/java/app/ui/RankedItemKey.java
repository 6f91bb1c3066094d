/*
 * Value key made of a timestamp, an owner and a ratio; equals and hashCode use the same three
 * fields, so equal keys hash alike.
 */
package app.ui;

public final class RankedItemKey {
    public long timestamp;
    public Descriptor owner;
    public float ratio;

    @Override
    public final boolean equals(Object o) {
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==.
        return this == o || ((o instanceof RankedItemKey) && this.timestamp == ((RankedItemKey)o).timestamp && Preconditions.areEqual(this.owner, ((RankedItemKey)o).owner) && Float.compare(this.ratio, ((RankedItemKey)o).ratio) == 0);
    }

    @Override
    public final int hashCode() {
        return MapUtils.hashWithFloat(ComposerUtils.hashWithObject(this.owner, AnalyticsUtils.hashLong(this.timestamp)), this.ratio);
    }
}
