/*
 * Value type recording one scroll: distance in dp, duration in milliseconds and a context string,
 * with equals, hashCode and toString over all three.
 */
package app.ui;

public final class ScrollMetrics {
    public float scrollDistanceDp;
    public long scrollDurationMs;
    public String scrollContext;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScrollMetrics) {
            ScrollMetrics scrollMetrics = (ScrollMetrics) obj;
            // Float.compare is used for the distance, so unlike ==, NaN equals NaN and 0.0f
            // differs from -0.0f.
            if (Preconditions.areEqual(this.scrollContext, scrollMetrics.scrollContext) && this.scrollDurationMs == scrollMetrics.scrollDurationMs && Float.compare(this.scrollDistanceDp, scrollMetrics.scrollDistanceDp) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashString = CollectionUtils4.hashString(this.scrollContext);
        // Hashes scrollContext, mixes in the duration, then mixes in the distance.
        return UiHelpers.mixFloatBits(ChangeTracker.mixLong(this.scrollDurationMs, hashString), this.scrollDistanceDp);
    }

    @Override
    public final String toString() {
        StringBuilder append = CollectionUtils4.startBuilderWith("ScrollMetrics(scrollContext=", this.scrollContext).append(", scrollDurationMs=");
        append.append(this.scrollDurationMs);
        return SharedHelpers2.appendFloatArg(", scrollDistanceDp=", append, this.scrollDistanceDp);
    }
}
