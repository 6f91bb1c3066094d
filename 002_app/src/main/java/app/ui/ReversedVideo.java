/*
 * Records a reversed copy of a generated source video: when the copy was created and its
 * normalized trimmed start and end times. Value equality and hashing cover all four fields.
 */
package app.ui;

public final class ReversedVideo {
    public int normalizedTrimmedEndTimeMs;
    public int normalizedTrimmedStartTimeMs;
    public GeneratedSourceVideo sourceVideo;
    public long createdTimeMillis;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ReversedVideo)) {
                ReversedVideo reversedVideo = (ReversedVideo) obj;
                // The creation time takes part in equality, so two reversals of the same source
                // with the same trim, made at different times, compare unequal.
                if (this.createdTimeMillis != reversedVideo.createdTimeMillis || this.normalizedTrimmedStartTimeMs != reversedVideo.normalizedTrimmedStartTimeMs || this.normalizedTrimmedEndTimeMs != reversedVideo.normalizedTrimmedEndTimeMs || !Preconditions.areEqual(this.sourceVideo, reversedVideo.sourceVideo)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long creation time is reduced to an int hash first. The two trim times are then
        // folded in with 31 as the multiplier, and sourceVideo finishes the hash.
        int result = ((MixedFieldHelpers.longHash(this.createdTimeMillis) + this.normalizedTrimmedStartTimeMs) * 31 + this.normalizedTrimmedEndTimeMs) * 31;
        return DataClassHelpers.finishHash(this.sourceVideo, result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = NumberBuilders.builderWithLong("ReversedVideo(createdTimeMillis=", this.createdTimeMillis);
        sb.append(", normalizedTrimmedStartTimeMs=");
        sb.append(this.normalizedTrimmedStartTimeMs);
        sb.append(", normalizedTrimmedEndTimeMs=");
        sb.append(this.normalizedTrimmedEndTimeMs);
        return FieldHelpers.appendLastField(this.sourceVideo, ", sourceVideo=", sb);
    }
}
