/*
 * Immutable reference to media by identity, with an optional fingerprint, an optional scheduled
 * time in milliseconds, an audio track id and an autocaption flag.
 */
package app.ui;

public final class TimedMediaRef {
    public final int audioTrackId;
    public final boolean eligibleForAutocaptions;
    public final String fingerprint;
    public final MediaIdentity mediaIdentity;
    public final Long scheduledTimestampMillis;

    /**
     * Arguments come as identity, timestamp, fingerprint, track id, then the flag, and each is
     * assigned to the field of its type rather than in field order.
     */
    public TimedMediaRef(MediaIdentity mediaIdentity, Long l, String str, int i, boolean z) {
        this.mediaIdentity = mediaIdentity;
        this.fingerprint = str;
        this.scheduledTimestampMillis = l;
        this.eligibleForAutocaptions = z;
        this.audioTrackId = i;
    }

    /**
     * Static factory that passes its arguments unchanged to the constructor.
     */
    public static final TimedMediaRef create(MediaIdentity mediaIdentity, Long l, String str, int i, boolean z) {
        return new TimedMediaRef(mediaIdentity, l, str, i, z);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimedMediaRef) {
                TimedMediaRef timedMediaRef = (TimedMediaRef) obj;
                // mediaIdentity is dereferenced directly, so it must not be null; the other
                // reference fields are compared null-safely.
                if (this.mediaIdentity.equals(timedMediaRef.mediaIdentity) && Checks.areEqual(this.fingerprint, timedMediaRef.fingerprint) && Checks.areEqual(this.scheduledTimestampMillis, timedMediaRef.scheduledTimestampMillis) && this.eligibleForAutocaptions == timedMediaRef.eligibleForAutocaptions && this.audioTrackId == timedMediaRef.audioTrackId) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ((CollectionUtils4.hashOf(this.mediaIdentity) + HashUtils3.hashString(this.fingerprint)) * 31 + HashUtils3.hashNullable(this.scheduledTimestampMillis)) * 31;
        // audioTrackId is added last with no multiply, so track ids 3 and 4 with all other fields
        // equal give hashes exactly one apart.
        return HashUtils3.boolHashCode(this.eligibleForAutocaptions, i) + this.audioTrackId;
    }
}
