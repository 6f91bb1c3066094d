/*
 * Groups clips by key into snapshot lists and answers lookups across a clip and its counterpart.
 * getMatchingClip picks the nearest valid-handle clip under the same key whose visibility differs,
 * while findActiveClip and findFirstValidTrack look for records whose isValid holds. getClipVolume
 * combines both and passes the value through coerceToUnitFloat. Every lookup reads clipsByKey and
 * none change it.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;

public final class ClipTimelineIndex {
    public long lastPosition;
    /**
     * Keyed by clip name; each value is a SnapshotStateList of MediaViewState, scanned in list
     * order.
     */
    public final ClipListMap clipsByKey = new ClipListMap<>();

    // The clip itself when its record is valid, else its matching clip when that one's record is valid.
    public static final MediaViewState findActiveClip(MediaViewState clip, ClipTimelineIndex index) {
        // Null when there is no matching clip, or when neither the clip's record nor its matching
        // clip's record is valid.
        ScrollGesture record = MediaViewState.getRecord(clip);
        if (record != null && record.isValid()) {
            return clip;
        }
        MediaViewState matchingClip = getMatchingClip(clip, index);
        if (matchingClip != null) {
            ScrollGesture matchingRecord = MediaViewState.getRecord(matchingClip);
            if (matchingRecord != null && matchingRecord.isValid()) {
                return matchingClip;
            }
        }
        return null;
    }

    // Nearest clip under the same key with the opposite visibility; on equal distance the later one wins.
    public static final MediaViewState getMatchingClip(MediaViewState clip, ClipTimelineIndex index) {
        // A key with no list gives null. The clip itself, clips with an invalid handle and clips
        // with the same visibility are skipped.
        SnapshotStateList list = (SnapshotStateList) index.clipsByKey.get(clip.name);
        MediaViewState best = null;
        if (list != null) {
            long bestDistance = Long.MAX_VALUE;
            for (MediaViewState candidate : (SnapshotStateList<MediaViewState>) list) {
                if (candidate != clip && candidate.handle.isValid() && candidate.isVisible() != clip.isVisible()) {
                    long candidatePosition = candidate.position;
                    long distance = Math.abs(candidatePosition - clip.position);
                    // Example: a clip at 100 with candidates at 90 then 110. 90 becomes best at
                    // distance 10; 110 has the same distance and a larger position, so it replaces
                    // 90. A candidate farther than the current best is always skipped.
                    if (distance >= bestDistance && (distance != bestDistance || candidatePosition <= (best != null ? best.position : Long.MIN_VALUE))) {
                        continue;
                    }
                    best = candidate;
                    bestDistance = distance;
                }
            }
        }
        return best;
    }

    public final ScrollGesture findFirstValidTrack(String handle) {
        // Returns the record of the first clip in list order that has a record and whose record is
        // valid. Returns null when the key is absent or no clip qualifies.
        Preconditions.requireNonNull(handle);
        SnapshotStateList snapshotStateList = (SnapshotStateList) this.clipsByKey.get(handle);
        if (snapshotStateList == null) {
            return null;
        }
        Iterator it = snapshotStateList.iterator();
        while (it.hasNext()) {
            ScrollGesture cn = MediaViewState.getRecord((MediaViewState) it.next());
            if (cn != null) {
                if (cn.isValid()) {
                    return cn;
                }
            }
        }
        return null;
    }

    public final float getClipVolume(MediaViewState clip) {
        // Zero when the clip's handle is invalid or it has no counterpart.
        if (!clip.handle.isValid()) {
            return 0.0f;
        }
        MediaViewState matchingClip = getMatchingClip(clip, this);
        if (matchingClip == null) {
            return 0.0f;
        }
        ScrollGesture validTrack = findFirstValidTrack(clip.name);
        // Prefers the progress of the first valid track under the clip's name. Otherwise it falls
        // back to stateA of whichever of the pair is visible, which is the clip itself when it is
        // visible.
        return UiUtil_androidKt.coerceToUnitFloat(validTrack != null ? validTrack.sourceProgress.getProgress() : RuntimeHelpers.toFloat(clip.isVisible() ? clip.stateA : matchingClip.stateA));
    }
}
