/*
 * Mutable value holder for one snapshot comparison: a similarity score, a processing time and a
 * timestamp. Equality, hashing and text form all use these three fields.
 */
package app.ui;

public final class SnapshotComparisonResult {
    public double similarityScore;
    public long processingTimeMs;
    public long timestampMs;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SnapshotComparisonResult) {
            SnapshotComparisonResult other = (SnapshotComparisonResult) obj;
            // Double.compare makes a NaN score equal another NaN and treats 0.0 and -0.0 as
            // different.
            return this.timestampMs == other.timestampMs && Double.compare(this.similarityScore, other.similarityScore) == 0 && this.processingTimeMs == other.processingTimeMs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the timestamp, then the score, then the processing time, matching the fields
        // equals compares.
        return HashCombiner.mixLong(this.processingTimeMs, HashMixer.mixDouble(this.similarityScore, HashCodes.ofLong(this.timestampMs)));
    }

    @Override
    public final String toString() {
        // The text lists the timestamp, score and processing time in that order.
        StringBuilder builder = StringBuilders.withLong("SnapshotComparisonResult(timestampMs=", this.timestampMs);
        builder.append(", similarityScore=");
        builder.append(this.similarityScore);
        return StringBuilderEnds.appendLongAndClose(", processingTimeMs=", builder, this.processingTimeMs);
    }
}
