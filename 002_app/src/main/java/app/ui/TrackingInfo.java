/*
 * Value holder for a tracking record: name, session and position indices, source and timestamp,
 * equal only when all five match.
 */
package app.ui;

import X.C4S;

public final class TrackingInfo {
    public String name;
    public int sessionIndex;
    public int positionIndex;
    public String source;
    public long timestamp;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrackingInfo) {
                TrackingInfo other = (TrackingInfo) o;
                if (C4S.areEqual(this.name, other.name) && this.sessionIndex == other.sessionIndex && this.positionIndex == other.positionIndex && C4S.areEqual(this.source, other.source) && this.timestamp == other.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name, the two indices and source are folded with 31 multipliers, and the final product
        // seeds the timestamp mix.
        int hash = (((HashUtils3.hashNullableString(this.name) * 31 + this.sessionIndex) * 31 + this.positionIndex) * 31 + HashUtils3.hashOptionalString(this.source)) * 31;
        return BitmapPixelCounter.mixLong(this.timestamp, hash);
    }
}
