/*
 * Checks that a photo or video segment has a positive length and, for a video, a source range
 * inside the original media. Each failure is reported as a message to the callback before false is
 * returned.
 */
package app.ui;

import com.dalnera.common.clips.model.ClipSegment;

import kotlin.jvm.functions.Function1;

public abstract class SegmentValidator {
    public static final boolean isValid(ClipSegment clipSegment, Function1 function1) {
        StringBuilder appendLong;
        int i;
        NullChecks.checkNotNullArgument(clipSegment, 0);
        // Any segment type other than video or photo throws the exception built by
        // createIllegalSegmentType instead of returning.
        if (!(clipSegment instanceof ClipSegment.VideoSegment)) {
            if (!(clipSegment instanceof ClipSegment.PhotoSegment)) {
                throw CollectionUtils4.createIllegalSegmentType();
            }
            i = ((ClipSegment.PhotoSegment) clipSegment).durationMs;
            if (i > 0) {
                return true;
            }
            appendLong = ImageUrlFactory.newMessageBuilder("PhotoSegment has invalid duration: ");
        } else {
            ClipSegment.VideoSegment videoSegment = (ClipSegment.VideoSegment) clipSegment;
            // A video needs a positive trimmed length, plus a normalized end above the normalized
            // start and no later than originalDurationInMs.
            i = videoSegment.trimmedEndTimeMs - videoSegment.trimmedStartTimeMs;
            if (i > 0) {
                if (SegmentTimes.getNormalizedEnd(videoSegment) > SegmentTimes.getNormalizedStart(videoSegment) && SegmentTimes.getNormalizedEnd(videoSegment) <= videoSegment.originalDurationInMs) {
                    return true;
                }
                StringBuilder appendLong2 = InteropHelpers.appendLong("VideoSegment has invalid source time range. normalizedStartTimeMs: ", SegmentTimes.getNormalizedStart(videoSegment));
                appendLong2.append(", normalizedEndTimeMs: ");
                appendLong2.append(SegmentTimes.getNormalizedEnd(videoSegment));
                appendLong2.append(", trimmedStartTimeMs: ");
                appendLong2.append(videoSegment.trimmedStartTimeMs);
                appendLong2.append(", trimmedEndTimeMs: ");
                appendLong2.append(videoSegment.trimmedEndTimeMs);
                appendLong2.append(", recordingSpeed: ");
                appendLong2.append(Math.abs(videoSegment.recordingSpeed));
                appendLong2.append(", originalDurationInMs: ");
                // i is reused here so that the shared append below ends the message with
                // originalDurationInMs.
                i = videoSegment.originalDurationInMs;
                appendLong = appendLong2;
            } else {
                appendLong = ImageUrlFactory.newMessageBuilder("VideoSegment has invalid duration: ");
            }
        }
        // The number appended is the photo duration, the trimmed length or the original duration,
        // depending on which check failed. For example, a trim of 2000..2000 reports "VideoSegment
        // has invalid duration: 0".
        function1.invoke(appendLong.append(i).toString());
        return false;
    }
}
