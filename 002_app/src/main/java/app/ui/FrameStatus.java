/*
 * Mutable record of one frame's progress. It holds five flags for whether the frame was demuxed,
 * decoded, released to a surface and rendered, and whether it came early, plus eight long values,
 * the last being the player position. There is no constructor, so every field starts false or 0
 * and callers set fields directly. equals compares all thirteen fields, hashCode folds them in the
 * same order, and toString lists them as name=value pairs.
 */
package app.ui;

public final class FrameStatus {
    public boolean wasDemuxed;
    public boolean wasDecoded;
    public boolean wasReleasedToSurface;
    public boolean wasRendered;
    public boolean earlyFrame;
    public long filePtsUs;
    public long demuxerCorrectedPtsUs;
    public long demuxedPtsUs;
    public long decoderPtsUs;
    public long trackDecodedPtsUs;
    public long renderPtsUs;
    public long targetPtsUs;
    public long playerPositionUs;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrameStatus)) return false;
        FrameStatus o = (FrameStatus) other;
        return this.wasDemuxed == o.wasDemuxed
                && this.wasDecoded == o.wasDecoded
                && this.wasReleasedToSurface == o.wasReleasedToSurface
                && this.wasRendered == o.wasRendered
                && this.earlyFrame == o.earlyFrame
                && this.filePtsUs == o.filePtsUs
                && this.demuxerCorrectedPtsUs == o.demuxerCorrectedPtsUs
                && this.demuxedPtsUs == o.demuxedPtsUs
                && this.decoderPtsUs == o.decoderPtsUs
                && this.trackDecodedPtsUs == o.trackDecodedPtsUs
                && this.renderPtsUs == o.renderPtsUs
                && this.targetPtsUs == o.targetPtsUs
                && this.playerPositionUs == o.playerPositionUs;
    }

    @Override
    public final int hashCode() {
        // The five flags are folded first with the boolean helpers, then each long with
        // hashLongCombine. The last long, playerPositionUs, goes through CoreUtils.hashLong, which
        // returns the final value.
        int result = UiHelpers.hashBoolean(this.wasDemuxed);
        result = HashUtils3.combineBoolean(this.wasDecoded, result);
        result = HashUtils3.combineBoolean(this.wasReleasedToSurface, result);
        result = HashUtils3.combineBoolean(this.wasRendered, result);
        result = HashUtils3.combineBoolean(this.earlyFrame, result);
        result = ModelHelpers.hashLongCombine(this.filePtsUs, result);
        result = ModelHelpers.hashLongCombine(this.demuxerCorrectedPtsUs, result);
        result = ModelHelpers.hashLongCombine(this.demuxedPtsUs, result);
        result = ModelHelpers.hashLongCombine(this.decoderPtsUs, result);
        result = ModelHelpers.hashLongCombine(this.trackDecodedPtsUs, result);
        result = ModelHelpers.hashLongCombine(this.renderPtsUs, result);
        result = ModelHelpers.hashLongCombine(this.targetPtsUs, result);
        return CoreUtils.hashLong(this.playerPositionUs, result);
    }

    @Override
    public final String toString() {
        // Each public mutable field is read once into a local, so the string is built from a
        // single read per field.
        boolean wasDemuxed = this.wasDemuxed;
        boolean wasDecoded = this.wasDecoded;
        boolean wasReleased = this.wasReleasedToSurface;
        boolean wasRendered = this.wasRendered;
        boolean earlyFrame = this.earlyFrame;
        long filePtsUs = this.filePtsUs;
        long correctedPtsUs = this.demuxerCorrectedPtsUs;
        long demuxedPtsUs = this.demuxedPtsUs;
        long decoderPtsUs = this.decoderPtsUs;
        long trackDecodedPtsUs = this.trackDecodedPtsUs;
        long renderPtsUs = this.renderPtsUs;
        long targetPtsUs = this.targetPtsUs;
        long playerPositionUs = this.playerPositionUs;
        // The builder starts with the wasDemuxed label and value and gets every other pair
        // appended in field order. It is then handed to finishWithLong with the playerPositionUs
        // label and value, and that result is returned. With all defaults the text begins
        // "FrameStatus(wasDemuxed=false, wasDecoded=false".
        return LongToStringHelpers.finishWithLong(", playerPositionUs=",
                BooleanToStringHelpers.startWithBoolean("FrameStatus(wasDemuxed=", wasDemuxed).append(", wasDecoded=").append(wasDecoded)
                .append(", wasReleasedToSurface=").append(wasReleased).append(", wasRendered=").append(wasRendered)
                .append(", earlyFrame=").append(earlyFrame).append(", filePtsUs=").append(filePtsUs).append(", demuxerCorrectedPtsUs=")
                .append(correctedPtsUs).append(", demuxedPtsUs=").append(demuxedPtsUs).append(", decoderPtsUs=").append(decoderPtsUs)
                .append(", trackDecodedPtsUs=").append(trackDecodedPtsUs).append(", renderPtsUs=").append(renderPtsUs).append(", targetPtsUs=")
                .append(targetPtsUs), playerPositionUs);
    }
}
