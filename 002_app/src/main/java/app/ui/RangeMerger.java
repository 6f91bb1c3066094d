/*
 * Merges a media update into a timed media reference, returning a new reference rather than
 * changing the old one. The rank is always taken from the update. Timestamp, key and pinned flag
 * change only when the update is not older than the reference.
 */
package app.ui;

public abstract class RangeMerger {
    public static final TimedMediaRef mergeRange(TimedMediaRef timedMediaRef, MediaUpdate mediaUpdate) {
        String key;
        Preconditions.checkIndex(mediaUpdate, 1);
        Number number = mediaUpdate.rank;
        int rank;
        // An explicit rank is clamped at 0 from below: an update rank of -3 becomes 0, and 7 stays
        // 7.
        if (number != null) {
            rank = number.intValue();
            if (rank < 0) {
                rank = 0;
            }
        } else {
            // Without an explicit rank the existing rank is kept but raised to at least 1:
            // existing 0 gives 1, existing 4 gives 4.
            rank = Math.max(timedMediaRef.rank, 1);
        }
        long timestampMs = mediaUpdate.timestampMs;
        Long currentTimestampMs = timedMediaRef.timestampMs;
        Long newTimestampMs;
        // A stale update (for example timestamp 90 against a current 100) keeps the old timestamp,
        // key and pinned flag and changes only the rank; an equal timestamp counts as newer and
        // falls through.
        if (timestampMs < HashUtils3.unboxOrZero(currentTimestampMs)) {
            return TimedMediaRef.create(timedMediaRef.ref, currentTimestampMs, timedMediaRef.key, rank, timedMediaRef.pinned);
        }
        boolean blank = true;
        String updateKey = mediaUpdate.key;
        // The update key replaces the old one only when it is non-null and not blank per
        // StringUtils2.isBlank.
        if (updateKey == null) {
            key = timedMediaRef.key;
        } else {
            if (!StringUtils2.isBlank(updateKey)) {
                blank = false;
            }
            if (blank) {
                key = timedMediaRef.key;
            } else {
                key = updateKey;
            }
        }
        newTimestampMs = Long.valueOf(timestampMs);
        // An applied update always clears the pinned flag.
        return TimedMediaRef.create(timedMediaRef.ref, newTimestampMs, key, rank, false);
    }
}
