/*
 * Holds one mutable record of seek timings and decode counters, together with a label and a clip
 * type, and gives it value semantics. Every field is public and can be set directly. reset puts
 * all fields back to zero, false and empty strings, which is also what the no-argument constructor
 * produces. equals, hashCode and toString cover every field in declaration order, so a new field
 * must be added to all three, to reset and to both constructors.
 */
package app.ui;

/**
 * equals and hashCode read mutable fields, so an instance used as a key in a hash-based collection
 * stops being found once a field write or reset changes it.
 */
public final class SeekPerformanceData {
    /**
     * This is constructor argument 3; the int fields from here down to customFps fill arguments 3
     * to 18 in declaration order.
     */
    public int timeToSeekMs;
    /**
     * Arguments 4 to 11 hold these step timings in declaration order: A, B and C, then CA to CD,
     * then D.
     */
    public int timeToStepAClearAndRefreshMs;
    public int timeToStepBRenderBackFrameStepMs;
    public int timeToStepCSeekMediaExtractorStepMs;
    public int timeToStepCARefreshTracksMs;
    public int timeToStepCBCalculateSeekToTimeMs;
    public int timeToStepCCDemuxDecodeSeekKeyframeTimeMs;
    public int timeToStepCDSeekAudioTrackMs;
    public int timeToStepDLinearDecodeStepMs;
    public int timeToRenderTotalMs;
    public int totalFramesRendered;
    /**
     * Arguments 14 to 17 alternate a time and an invocation count, first for demux decode and then
     * for track synchronization.
     */
    public int timeToDemuxDecodeMs;
    public int demuxDecodeInvocations;
    public int timeToSynchronizeTracksMs;
    public int synchronizeTracksInvocations;
    /**
     * Argument 18 is the last int before the constructor moves on to decodeLoopCount,
     * decodedFrameCount and droppedFrameCount.
     */
    public int customFps;
    /**
     * Declared here but passed as argument 33; isTrimmedClip comes last at 34.
     */
    public boolean isBackwardSeek;
    /**
     * Arguments 22 and 23. The long fields fill arguments 22 to 32 in declaration order, skipping
     * the int and boolean fields declared among them.
     */
    public long playerStartPositionUs;
    public long playerEndPositionUs;
    /**
     * This is argument 1, ahead of every number. reset sets it to an empty string, and equals
     * calls equals on it directly.
     */
    public String seekLabel;
    /**
     * Arguments 24 and 25 carry this field and stepDAKeyframeJumpTimeMs; decodeLoopTimeMs and
     * decodeLoopWaitTimeMs follow at 26 and 27.
     */
    public long currentOperationCount;
    public long stepDAKeyframeJumpTimeMs;
    /**
     * This is argument 19 even though it is declared among the longs; decodedFrameCount and
     * droppedFrameCount are likewise arguments 20 and 21.
     */
    public int decodeLoopCount;
    public long decodeLoopTimeMs;
    public long decodeLoopWaitTimeMs;
    public int decodedFrameCount;
    public int droppedFrameCount;
    /**
     * Arguments 28 to 31 follow this declaration order, ending with
     * decodeAndAdvanceAllTracksTimeMs.
     */
    public long frameSkipTimeMs;
    public long stepDBDecodeTimeMs;
    public long stepDCDecoderDecodeTimeMs;
    public long decodeAndAdvanceAllTracksTimeMs;
    public boolean isTrimmedClip;
    /**
     * Argument 32, the last long, passed before both booleans.
     */
    public long perFrameDecodeCostMs;
    /**
     * This is argument 2, right after seekLabel; like seekLabel, it is compared with equals and
     * reset to an empty string.
     */
    public String clipType;

    /**
     * Builds the same state that reset leaves: two empty strings, 19 int zeros, 11 long zeros and
     * two false flags.
     */
    public SeekPerformanceData() {
        this("", "", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, false, false);
    }

    /**
     * Arguments are grouped by type (two strings, 19 ints, 11 longs, two booleans) instead of
     * following field order, so swapping two fields of the same type still compiles.
     */
    public SeekPerformanceData(String seekLabel, String clipType, int timeToSeekMs,
            int timeToStepAClearAndRefreshMs, int timeToStepBRenderBackFrameStepMs,
            int timeToStepCSeekMediaExtractorStepMs, int timeToStepCARefreshTracksMs,
            int timeToStepCBCalculateSeekToTimeMs, int timeToStepCCDemuxDecodeSeekKeyframeTimeMs,
            int timeToStepCDSeekAudioTrackMs, int timeToStepDLinearDecodeStepMs, int timeToRenderTotalMs,
            int totalFramesRendered, int timeToDemuxDecodeMs, int demuxDecodeInvocations,
            int timeToSynchronizeTracksMs, int synchronizeTracksInvocations, int customFps, int decodeLoopCount,
            int decodedFrameCount, int droppedFrameCount, long playerStartPositionUs, long playerEndPositionUs,
            long currentOperationCount, long stepDAKeyframeJumpTimeMs, long decodeLoopTimeMs,
            long decodeLoopWaitTimeMs, long frameSkipTimeMs, long stepDBDecodeTimeMs,
            long stepDCDecoderDecodeTimeMs, long decodeAndAdvanceAllTracksTimeMs, long perFrameDecodeCostMs,
            boolean isBackwardSeek, boolean isTrimmedClip) {
        // Assignments follow field declaration order, not argument order.
        this.timeToSeekMs = timeToSeekMs;
        this.timeToStepAClearAndRefreshMs = timeToStepAClearAndRefreshMs;
        this.timeToStepBRenderBackFrameStepMs = timeToStepBRenderBackFrameStepMs;
        this.timeToStepCSeekMediaExtractorStepMs = timeToStepCSeekMediaExtractorStepMs;
        this.timeToStepCARefreshTracksMs = timeToStepCARefreshTracksMs;
        this.timeToStepCBCalculateSeekToTimeMs = timeToStepCBCalculateSeekToTimeMs;
        this.timeToStepCCDemuxDecodeSeekKeyframeTimeMs = timeToStepCCDemuxDecodeSeekKeyframeTimeMs;
        this.timeToStepCDSeekAudioTrackMs = timeToStepCDSeekAudioTrackMs;
        this.timeToStepDLinearDecodeStepMs = timeToStepDLinearDecodeStepMs;
        this.timeToRenderTotalMs = timeToRenderTotalMs;
        this.totalFramesRendered = totalFramesRendered;
        this.timeToDemuxDecodeMs = timeToDemuxDecodeMs;
        this.demuxDecodeInvocations = demuxDecodeInvocations;
        this.timeToSynchronizeTracksMs = timeToSynchronizeTracksMs;
        this.synchronizeTracksInvocations = synchronizeTracksInvocations;
        this.customFps = customFps;
        this.isBackwardSeek = isBackwardSeek;
        this.playerStartPositionUs = playerStartPositionUs;
        this.playerEndPositionUs = playerEndPositionUs;
        this.seekLabel = seekLabel;
        this.currentOperationCount = currentOperationCount;
        this.stepDAKeyframeJumpTimeMs = stepDAKeyframeJumpTimeMs;
        this.decodeLoopCount = decodeLoopCount;
        this.decodeLoopTimeMs = decodeLoopTimeMs;
        this.decodeLoopWaitTimeMs = decodeLoopWaitTimeMs;
        this.decodedFrameCount = decodedFrameCount;
        this.droppedFrameCount = droppedFrameCount;
        this.frameSkipTimeMs = frameSkipTimeMs;
        this.stepDBDecodeTimeMs = stepDBDecodeTimeMs;
        this.stepDCDecoderDecodeTimeMs = stepDCDecoderDecodeTimeMs;
        this.decodeAndAdvanceAllTracksTimeMs = decodeAndAdvanceAllTracksTimeMs;
        this.isTrimmedClip = isTrimmedClip;
        this.perFrameDecodeCostMs = perFrameDecodeCostMs;
        this.clipType = clipType;
    }

    /**
     * Clears every field in place rather than creating a new object, so every holder of this
     * reference sees the cleared values; it also changes what hashCode returns.
     */
    public final void reset() {
        this.timeToSeekMs = 0;
        this.timeToStepAClearAndRefreshMs = 0;
        this.timeToStepBRenderBackFrameStepMs = 0;
        this.timeToStepCSeekMediaExtractorStepMs = 0;
        this.timeToStepCARefreshTracksMs = 0;
        this.timeToStepCBCalculateSeekToTimeMs = 0;
        this.timeToStepCCDemuxDecodeSeekKeyframeTimeMs = 0;
        this.timeToStepCDSeekAudioTrackMs = 0;
        this.timeToStepDLinearDecodeStepMs = 0;
        this.timeToRenderTotalMs = 0;
        this.totalFramesRendered = 0;
        this.timeToDemuxDecodeMs = 0;
        this.demuxDecodeInvocations = 0;
        this.timeToSynchronizeTracksMs = 0;
        this.synchronizeTracksInvocations = 0;
        this.customFps = 0;
        this.isBackwardSeek = false;
        this.playerStartPositionUs = 0L;
        this.playerEndPositionUs = 0L;
        // Strings go back to empty rather than null, since equals calls seekLabel.equals and
        // clipType.equals on this instance.
        this.seekLabel = "";
        this.currentOperationCount = 0L;
        this.stepDAKeyframeJumpTimeMs = 0L;
        this.decodeLoopCount = 0;
        this.decodeLoopTimeMs = 0L;
        this.decodeLoopWaitTimeMs = 0L;
        this.decodedFrameCount = 0;
        this.droppedFrameCount = 0;
        this.frameSkipTimeMs = 0L;
        this.stepDBDecodeTimeMs = 0L;
        this.stepDCDecoderDecodeTimeMs = 0L;
        this.decodeAndAdvanceAllTracksTimeMs = 0L;
        this.isTrimmedClip = false;
        this.perFrameDecodeCostMs = 0L;
        this.clipType = "";
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a SeekPerformanceData
        // with every field equal, strings by equals and all others by ==.
        if (this != other) {
            if (other instanceof SeekPerformanceData) {
                SeekPerformanceData data = (SeekPerformanceData) other;
                // The && chain follows declaration order and stops at the first difference, so the
                // order affects only speed, not the answer.
                if (this.timeToSeekMs == data.timeToSeekMs
                        && this.timeToStepAClearAndRefreshMs == data.timeToStepAClearAndRefreshMs
                        && this.timeToStepBRenderBackFrameStepMs == data.timeToStepBRenderBackFrameStepMs
                        && this.timeToStepCSeekMediaExtractorStepMs == data.timeToStepCSeekMediaExtractorStepMs
                        && this.timeToStepCARefreshTracksMs == data.timeToStepCARefreshTracksMs
                        && this.timeToStepCBCalculateSeekToTimeMs == data.timeToStepCBCalculateSeekToTimeMs
                        && this.timeToStepCCDemuxDecodeSeekKeyframeTimeMs == data.timeToStepCCDemuxDecodeSeekKeyframeTimeMs
                        && this.timeToStepCDSeekAudioTrackMs == data.timeToStepCDSeekAudioTrackMs
                        && this.timeToStepDLinearDecodeStepMs == data.timeToStepDLinearDecodeStepMs
                        && this.timeToRenderTotalMs == data.timeToRenderTotalMs
                        && this.totalFramesRendered == data.totalFramesRendered
                        && this.timeToDemuxDecodeMs == data.timeToDemuxDecodeMs
                        && this.demuxDecodeInvocations == data.demuxDecodeInvocations
                        && this.timeToSynchronizeTracksMs == data.timeToSynchronizeTracksMs
                        && this.synchronizeTracksInvocations == data.synchronizeTracksInvocations
                        && this.customFps == data.customFps
                        && this.isBackwardSeek == data.isBackwardSeek
                        && this.playerStartPositionUs == data.playerStartPositionUs
                        && this.playerEndPositionUs == data.playerEndPositionUs
                        && this.seekLabel.equals(data.seekLabel)
                        && this.currentOperationCount == data.currentOperationCount
                        && this.stepDAKeyframeJumpTimeMs == data.stepDAKeyframeJumpTimeMs
                        && this.decodeLoopCount == data.decodeLoopCount
                        && this.decodeLoopTimeMs == data.decodeLoopTimeMs
                        && this.decodeLoopWaitTimeMs == data.decodeLoopWaitTimeMs
                        && this.decodedFrameCount == data.decodedFrameCount
                        && this.droppedFrameCount == data.droppedFrameCount
                        && this.frameSkipTimeMs == data.frameSkipTimeMs
                        && this.stepDBDecodeTimeMs == data.stepDBDecodeTimeMs
                        && this.stepDCDecoderDecodeTimeMs == data.stepDCDecoderDecodeTimeMs
                        && this.decodeAndAdvanceAllTracksTimeMs == data.decodeAndAdvanceAllTracksTimeMs
                        && this.isTrimmedClip == data.isTrimmedClip
                        && this.perFrameDecodeCostMs == data.perFrameDecodeCostMs
                        && this.clipType.equals(data.clipType)) {
                    return true;
                }
            }
            // Any other type, including null, is unequal.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 16 int fields from timeToSeekMs to customFps are folded as result * 31 + field. For
        // example, timeToSeekMs 2 and timeToStepAClearAndRefreshMs 3 give 2 * 31 + 3 = 65 before
        // the next step. Overflow wraps silently, as Java int arithmetic does.
        int result = (((((((((((((((this.timeToSeekMs * 31 + this.timeToStepAClearAndRefreshMs) * 31
                + this.timeToStepBRenderBackFrameStepMs) * 31 + this.timeToStepCSeekMediaExtractorStepMs) * 31
                + this.timeToStepCARefreshTracksMs) * 31 + this.timeToStepCBCalculateSeekToTimeMs) * 31
                + this.timeToStepCCDemuxDecodeSeekKeyframeTimeMs) * 31 + this.timeToStepCDSeekAudioTrackMs) * 31
                + this.timeToStepDLinearDecodeStepMs) * 31 + this.timeToRenderTotalMs) * 31
                + this.totalFramesRendered) * 31 + this.timeToDemuxDecodeMs) * 31 + this.demuxDecodeInvocations)
                * 31 + this.timeToSynchronizeTracksMs) * 31 + this.synchronizeTracksInvocations) * 31
                + this.customFps) * 31;
        // Booleans, longs and strings are mixed in by helpers that take the running result, one
        // call per field in declaration order.
        result = ComposerParams.hashBoolean(this.isBackwardSeek, result);
        result = MapFactory.hashLongCombine(this.playerStartPositionUs, result);
        result = MapFactory.hashLongCombine(this.playerEndPositionUs, result);
        result = ComposerParams.hashString(this.seekLabel, result);
        result = MapFactory.hashLongCombine(this.currentOperationCount, result);
        // The int fields declared among the longs are added directly and then multiplied by 31, as
        // in the opening chain, instead of going through a helper.
        result = (MapFactory.hashLongCombine(this.stepDAKeyframeJumpTimeMs, result) + this.decodeLoopCount) * 31;
        result = MapFactory.hashLongCombine(this.decodeLoopTimeMs, result);
        result = ((MapFactory.hashLongCombine(this.decodeLoopWaitTimeMs, result) + this.decodedFrameCount) * 31
                + this.droppedFrameCount) * 31;
        result = MapFactory.hashLongCombine(this.frameSkipTimeMs, result);
        result = MapFactory.hashLongCombine(this.stepDBDecodeTimeMs, result);
        result = MapFactory.hashLongCombine(this.stepDCDecoderDecodeTimeMs, result);
        result = MapFactory.hashLongCombine(this.decodeAndAdvanceAllTracksTimeMs, result);
        result = ComposerParams.hashBoolean(this.isTrimmedClip, result);
        result = MapFactory.hashLongCombine(this.perFrameDecodeCostMs, result);
        // Every field that equals compares feeds this hash, so equal records hash alike; keep the
        // two lists in step.
        return CollectionUtils4.addStringHash(this.clipType, result);
    }

    @Override
    public final String toString() {
        // The output starts with the prefix PerformanceSeekDebugData( and timeToSeekMs, then lists
        // the fields in declaration order as comma-separated name=value pairs.
        StringBuilder builder = CollectionUtils4.newBuilder(this.timeToSeekMs, "PerformanceSeekDebugData(timeToSeekMs=");
        builder.append(", timeToStepAClearAndRefreshMs=");
        builder.append(this.timeToStepAClearAndRefreshMs);
        builder.append(", timeToStepBRenderBackFrameStepMs=");
        builder.append(this.timeToStepBRenderBackFrameStepMs);
        builder.append(", timeToStepCSeekMediaExtractorStepMs=");
        builder.append(this.timeToStepCSeekMediaExtractorStepMs);
        builder.append(", timeToStepCARefreshTracksMs=");
        builder.append(this.timeToStepCARefreshTracksMs);
        builder.append(", timeToStepCBCalculateSeekToTimeMs=");
        builder.append(this.timeToStepCBCalculateSeekToTimeMs);
        builder.append(", timeToStepCCDemuxDecodeSeekKeyframeTimeMs=");
        builder.append(this.timeToStepCCDemuxDecodeSeekKeyframeTimeMs);
        builder.append(", timeToStepCDSeekAudioTrackMs=");
        builder.append(this.timeToStepCDSeekAudioTrackMs);
        builder.append(", timeToStepDLinearDecodeStepMs=");
        builder.append(this.timeToStepDLinearDecodeStepMs);
        builder.append(", timeToRenderTotalMs=");
        builder.append(this.timeToRenderTotalMs);
        builder.append(", totalFramesRendered=");
        builder.append(this.totalFramesRendered);
        builder.append(", timeToDemuxDecodeMs=");
        builder.append(this.timeToDemuxDecodeMs);
        builder.append(", demuxDecodeInvocations=");
        builder.append(this.demuxDecodeInvocations);
        builder.append(", timeToSynchronizeTracksMs=");
        builder.append(this.timeToSynchronizeTracksMs);
        builder.append(", synchronizeTracksInvocations=");
        builder.append(this.synchronizeTracksInvocations);
        builder.append(", customFps=");
        builder.append(this.customFps);
        builder.append(", isBackwardSeek=");
        builder.append(this.isBackwardSeek);
        builder.append(", playerStartPositionUs=");
        builder.append(this.playerStartPositionUs);
        builder.append(", playerEndPositionUs=");
        builder.append(this.playerEndPositionUs);
        // The separator before seekLabel is taken from StringTable by index 160 instead of a
        // literal.
        builder.append(StringTable.lookupString(160));
        builder.append(this.seekLabel);
        builder.append(", currentOperationCount=");
        builder.append(this.currentOperationCount);
        builder.append(", stepDAKeyframeJumpTimeMs=");
        builder.append(this.stepDAKeyframeJumpTimeMs);
        // Only the helpers receive decodeLoopCount, decodeLoopTimeMs, decodedFrameCount,
        // droppedFrameCount and frameSkipTimeMs, so how those five appear is decided inside them.
        ParcelObjectReader.appendPositionFields(", decodeLoopCount=", builder, this.decodeLoopCount,
                this.decodeLoopTimeMs);
        builder.append(this.decodeLoopWaitTimeMs);
        ParcelObjectReader.appendCountFields(builder, this.decodedFrameCount, this.droppedFrameCount,
                this.frameSkipTimeMs);
        // Java evaluates the third argument before the call. The fields from stepDBDecodeTimeMs to
        // perFrameDecodeCostMs are therefore appended first, and then buildCallString adds the
        // clipType part and returns the text.
        return MapFactory.buildCallString(", clipType=", this.clipType,
                builder.append(this.stepDBDecodeTimeMs).append(", stepDCDecoderDecodeTimeMs=")
                        .append(this.stepDCDecoderDecodeTimeMs).append(", decodeAndAdvanceAllTracksTimeMs=")
                        .append(this.decodeAndAdvanceAllTracksTimeMs).append(", isTrimmedClip=")
                        .append(this.isTrimmedClip).append(", perFrameDecodeCostMs=")
                        .append(this.perFrameDecodeCostMs));
    }
}
