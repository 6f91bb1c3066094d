/*
 * Sizes a PlaybackInfo2, starting from a fixed 2 that is counted whatever the fields hold. It then
 * adds optional position, buffered, total, offset, tag, label, state and deadline parts through
 * helpers that each take the prior total.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of a PlaybackInfo2.
public abstract class ResponseSizes {
    public static final int computeSize(PlaybackInfo2 playbackInfo2) {
        boolean isEnabledAsm = CodedOutputStream.A01;
        int size = 2;
        Number number = playbackInfo2.positionMs;
        if (number != null) {
            // When positionMs is set, the total becomes 2 plus CodedOutputStream.A01 of 2 and the
            // position's long value; longValue truncates any fraction.
            size = 2 + CodedOutputStream.A01(2, number.longValue());
        }
        Long l = playbackInfo2.bufferedMs;
        int appendSignedLong = l != null ? ChampionModifierHelper.appendSignedLong(l, size) : size;
        int appendRepeated = ChampionModifierHelper.appendRepeated(playbackInfo2.totalMs, appendSignedLong);
        Long offset = playbackInfo2.offsetMs;
        int appendLongField = offset != null ? ChampionModifierHelper.appendLongField(offset, appendRepeated) : appendRepeated;
        int appendMap = ChampionModifierHelper.appendMap(playbackInfo2.tag, appendLongField);
        String str = playbackInfo2.label;
        if (str != null) {
            appendMap = SharedHelpers.sizeOfStringField(7, str, appendMap);
        }
        PlaybackState playbackState = playbackInfo2.state;
        if (playbackState != null) {
            appendMap = ChampionFlowHelper.sizeOfMessageField(playbackState, 8, appendMap);
        }
        Number number2 = playbackInfo2.deadlineMs;
        // deadlineMs is also sized from its longValue; when it is null, the prior total is
        // returned.
        return number2 != null ? SharedHelpers.sizeOfLongField(number2.longValue(), 9, appendMap) : appendMap;
    }
}
