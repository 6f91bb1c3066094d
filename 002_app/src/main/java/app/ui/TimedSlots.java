/*
 * Mutable timing snapshot of segments, a start and an end time, and sharing and quality settings.
 * equals and hashCode both leave out endMs, so two snapshots that differ only in end time are
 * equal.
 */
package app.ui;

import java.util.Arrays;

/**
 * Mutable snapshot with value-based equality; {@code endMs} takes no part in equality.
 */
public final class TimedSlots {

    public Segment2[] segments;
    public long startMs;
    public long endMs;
    public SharingMode sharing;
    public QualityLevel quality;

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedSlots)) return false;
        final TimedSlots o = (TimedSlots) other;
        return Checks.areEqual(this.segments, o.segments)
                && this.startMs == o.startMs
                && this.sharing == o.sharing
                && this.quality == o.quality;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the array elements rather than the array reference, and it
        // returns 0 for a null array.
        int h = Arrays.hashCode(this.segments) * 31;
        h = ChangeTracker.combineLong(this.startMs, h);
        h = ComposerUtils.combineObject(this.sharing, h);
        return ComposerUtils.combineValue(this.quality, h);
    }
}
